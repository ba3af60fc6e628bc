/*
 * Drives the app end to end from an outside grade file. pokreni reads the file name from the
 * ocjene system property and builds the launcher screen through otvori. The loop fills that
 * screen's fields, and the Intent captured from the click goes back to otvori to build the result
 * screen. Since both screens come from otvori, each one is the class named by its Intent's
 * component.
 */
package com.tellenor.jusnikolateslatesli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Start of the app under Robolectric, its host here: mvn -q test -Dtest=Pokreni -Docjene=FILE.
 * Opens the launcher screen, types each id=value line of FILE into the field with that id, presses
 * the button and prints the started screen's TextViews, or the toast when none was started.
 */
@RunWith(RobolectricTestRunner.class)
public class Pokreni {

    @Test
    public void pokreni() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity unos = otvori(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (String red : Files.readAllLines(Paths.get(System.getProperty("ocjene")))) {
            // The limit of 2 keeps any further = inside the value; a line without = leaves no
            // par[1] and stops the run with an exception.
            String[] par = red.split("=", 2);
            EditText polje = unos.findViewById(
                    unos.getResources().getIdentifier(par[0].trim(), "id", unos.getPackageName()));
            polje.setText(par[1].trim());
        }
        ViewGroup polja = (ViewGroup) unos.findViewById(R.id.srpski6).getParent();
        // The button is taken to be the last child of the layout that holds srpski6, so every
        // field must be filled before this click.
        polja.getChildAt(polja.getChildCount() - 1).performClick();

        // Null means the click started no activity, and the latest toast is then printed instead
        // of results.
        Intent pokrenut = shadowOf(unos).getNextStartedActivity();
        if (pokrenut == null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
            return;
        }
        Activity ispis = otvori(pokrenut);
        // Child 0 of the content frame is the root the result screen set as its layout, and only
        // its direct TextView children are printed.
        ViewGroup sadrzaj = (ViewGroup) ((ViewGroup) ispis.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < sadrzaj.getChildCount(); i++) {
            View v = sadrzaj.getChildAt(i);
            if (v instanceof TextView) {
                System.out.println(ispis.getResources().getResourceEntryName(v.getId()) + ": "
                        + ((TextView) v).getText());
            }
        }
    }

    private static Activity otvori(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> klasa =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(klasa, intent).setup().get();
    }
}
