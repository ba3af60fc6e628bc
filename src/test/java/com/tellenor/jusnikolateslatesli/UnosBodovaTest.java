/*
 * Checks the point totals end to end. izracunaj fills a fresh UnosBodova from primjer-ocjene.txt,
 * optionally replacing one field, and clicks its button. Each test then takes the Intent that
 * click started, opens ispisBodova from it through ispis, and has provjeri compare the four shown
 * totals. The last test skips the input screen and gives ispisBodova the extras directly.
 */
package com.tellenor.jusnikolateslatesli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Types the grades of primjer-ocjene.txt into UnosBodova, presses its button and reads ispisBodova,
 * opened with the Intent that UnosBodova started.
 */
@RunWith(RobolectricTestRunner.class)
public class UnosBodovaTest {

    /** Every grade of the example, but the field named izostavljeno gets the text umjesto. */
    private static UnosBodova izracunaj(String izostavljeno, String umjesto) throws Exception {
        UnosBodova unos = Robolectric.buildActivity(UnosBodova.class).setup().get();
        for (String red : Files.readAllLines(Paths.get("primjer-ocjene.txt"))) {
            // Unlike Pokreni there is no limit and no trim, so each line must be exactly id=value
            // with no spaces.
            String[] par = red.split("=");
            EditText polje = unos.findViewById(
                    unos.getResources().getIdentifier(par[0], "id", unos.getPackageName()));
            // With izostavljeno null no id matches, so every field gets its value from the file.
            polje.setText(par[0].equals(izostavljeno) ? umjesto : par[1]);
        }
        ViewGroup polja = (ViewGroup) unos.findViewById(R.id.srpski6).getParent();
        polja.getChildAt(polja.getChildCount() - 1).performClick();
        return unos;
    }

    private static ispisBodova ispis(Intent intent) {
        return Robolectric.buildActivity(ispisBodova.class, intent).setup().get();
    }

    private static void provjeri(ispisBodova ispis, double masinstvo, double sumarstvo, double saobracaj) {
        // The total is parsed back as a float, and 0.001 leaves room for float rounding against
        // the five-decimal expected values.
        assertEquals(masinstvo, bodovi(ispis.masinstvoTV), 0.001);
        // elektrotehnika has the same formula as masinstvo
        assertEquals(masinstvo, bodovi(ispis.elektrotehnikaTV), 0.001);
        assertEquals(sumarstvo, bodovi(ispis.sumarstvoTV), 0.001);
        assertEquals(saobracaj, bodovi(ispis.saobracajTV), 0.001);
    }

    private static float bodovi(TextView tv) {
        // Strips the prefix that ispisBodova writes before each total; any other text format makes
        // parseFloat throw.
        return Float.parseFloat(tv.getText().toString().replace("Broj bodova: ", ""));
    }

    @Test
    public void sveOcjeneSaVjeronaukom() throws Exception {
        UnosBodova unos = izracunaj(null, null);
        // classes 6 to 9 sum to 64, 59, 61 and 63: 123/14*2 + 124/15*3 = 42.37143. Then, of class 8
        // and 9, srpski+matematika+engleski+fizika+informatika = 18+21, biologija+hemija in place
        // of engleski+fizika 19+23, geografija in place of engleski 20+20, each times 2/5.
        provjeri(ispis(shadowOf(unos).getNextStartedActivity()), 57.97143, 59.17143, 58.37143);
    }

    @Test
    public void vjeronaukaIzostavljenaURazredu9NeRacunaSeNigdje() throws Exception {
        UnosBodova unos = izracunaj("vjeronauka9", "");
        // without the four vjeronauka grades 59, 54, 56, 59: 113/13*2 + 115/14*3 = 42.02747
        provjeri(ispis(shadowOf(unos).getNextStartedActivity()), 57.62747, 58.82747, 58.02747);
    }

    @Test
    public void praznoIliNeispravnoPoljeDajePorukuBezIspisa() throws Exception {
        assertNull(shadowOf(izracunaj("fizika8", "")).getNextStartedActivity());
        assertNull(shadowOf(izracunaj("hemija9", ".")).getNextStartedActivity());
        // Each rejected click is expected to show exactly one toast, and toasts from other tests
        // don't count, since Robolectric resets its shadow state between tests.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Greška. Neko od polja nije popunjeno!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ispisPokazujeSvakuSkoluIzNjenogPodatka() {
        Intent intent = new Intent()
                .putExtra("masinstvo", 1f)
                .putExtra("elektrotehnika", 2f)
                .putExtra("sumarstvo", 3f)
                .putExtra("saobracaj", 4f);
        ispisBodova ispis = ispis(intent);
        // Each extra must land in the TextView of its own key; the four distinct values make any
        // two swapped totals fail.
        assertEquals("Broj bodova: 1.0", ispis.masinstvoTV.getText().toString());
        assertEquals("Broj bodova: 2.0", ispis.elektrotehnikaTV.getText().toString());
        assertEquals("Broj bodova: 3.0", ispis.sumarstvoTV.getText().toString());
        assertEquals("Broj bodova: 4.0", ispis.saobracajTV.getText().toString());
    }
}
