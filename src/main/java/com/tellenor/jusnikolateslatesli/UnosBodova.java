/*
 * Reads per-subject values for grades 6 to 9 from 58 text fields, turns them into point totals for
 * 18 school profiles and passes them to ispisBodova. onCreate must run first to bind every field.
 * izracunajBod then parses all values and averages each grade. It weights grades 6 and 7 by 2 and
 * grades 8 and 9 by 3, then adds a per-profile bonus built from five chosen subjects of grades 8
 * and 9. Results travel only as float extras of the Intent, and any unparsable required field
 * stops the whole calculation and shows a Toast instead.
 */
package com.tellenor.jusnikolateslatesli;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that owns the input form; every field below stays null until onCreate binds it, so
 * izracunajBod only works once the layout is set.
 */
public class UnosBodova extends AppCompatActivity {

    /**
     * The number suffix is the grade. Grades 6 and 7 have 14 inputs each and grades 8 and 9 have
     * 15: demokratija exists only in grade 6, fizika from grade 7 and hemija from grade 8, which
     * is why the divisors for grades 8 and 9 are one higher.
     */
    EditText srpski6; //srpski jezik 6
    EditText matematika6; //matematika 6
    EditText engleski6;
    EditText strani6;
    EditText biologija6;
    EditText geografija6;
    EditText istorija6;
    EditText informatika6;
    EditText vjeronauka6;
    EditText tehnicko6;
    EditText likovno6;
    EditText muzicko6;
    EditText fizicko6;
    EditText demokratija6;
    EditText srpski7; //srpski jezik 7
    EditText matematika7; //matematika 7
    EditText engleski7;
    EditText strani7;
    EditText biologija7;
    EditText geografija7;
    EditText istorija7;
    EditText informatika7;
    EditText vjeronauka7;
    EditText tehnicko7;
    EditText likovno7;
    EditText muzicko7;
    EditText fizicko7;
    EditText fizika7;
    EditText srpski8; //srpski jezik 8
    EditText matematika8; //matematika 8
    EditText engleski8;
    EditText strani8;
    EditText biologija8;
    EditText geografija8;
    EditText istorija8;
    EditText informatika8;
    EditText vjeronauka8;
    EditText tehnicko8;
    EditText likovno8;
    EditText muzicko8;
    EditText fizicko8;
    EditText fizika8;
    EditText hemija8;
    EditText srpski9; //srpski jezik 9
    EditText matematika9; //matematika 9
    EditText engleski9;
    EditText strani9;
    EditText biologija9;
    EditText geografija9;
    EditText istorija9;
    EditText informatika9;
    EditText vjeronauka9;
    EditText tehnicko9;
    EditText likovno9;
    EditText muzicko9;
    EditText fizicko9;
    EditText fizika9;
    EditText hemija9;


    /**
     * Inflates the form and binds each field by its layout id; if an id were missing, findViewById
     * would return null and the getText call in izracunajBod would throw, which the Toast there
     * reports as an unfilled field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, since they search the layout inflated
        // here.
        setContentView(R.layout.activity_unos_bodova);

        srpski6 = (EditText) findViewById(R.id.srpski6);
        matematika6 = (EditText) findViewById(R.id.matematika6);
        engleski6 = (EditText) findViewById(R.id.engleski6);
        strani6 = (EditText) findViewById(R.id.strani6);
        biologija6 = (EditText) findViewById(R.id.biologoja6);
        istorija6 = (EditText) findViewById(R.id.istorija6);
        informatika6 = (EditText) findViewById(R.id.informatika6);
        geografija6 = (EditText) findViewById(R.id.geografija6);
        tehnicko6 = (EditText) findViewById(R.id.tehnicko6);
        vjeronauka6 = (EditText) findViewById(R.id.vjeronauka6);
        fizicko6 = (EditText) findViewById(R.id.fizicko6);
        muzicko6 = (EditText) findViewById(R.id.muzicko6);
        demokratija6 = (EditText) findViewById(R.id.demokratija6);
        likovno6 = (EditText) findViewById(R.id.likovno6);

        srpski7 = (EditText) findViewById(R.id.srpski7);
        matematika7 = (EditText) findViewById(R.id.matematika7);
        engleski7 = (EditText) findViewById(R.id.engleski7);
        strani7 = (EditText) findViewById(R.id.strani7);
        biologija7 = (EditText) findViewById(R.id.biologoja7);
        istorija7 = (EditText) findViewById(R.id.istorija7);
        informatika7 = (EditText) findViewById(R.id.informatika7);
        geografija7 = (EditText) findViewById(R.id.geografija7);
        tehnicko7 = (EditText) findViewById(R.id.tehnicko7);
        vjeronauka7 = (EditText) findViewById(R.id.vjeronauka7);
        fizicko7 = (EditText) findViewById(R.id.fizicko7);
        muzicko7 = (EditText) findViewById(R.id.muzicko7);
        fizika7 = (EditText) findViewById(R.id.fizika7);
        likovno7 = (EditText) findViewById(R.id.likovno7);


        srpski8 = (EditText) findViewById(R.id.srpski8);
        matematika8 = (EditText) findViewById(R.id.matematika8);
        engleski8 = (EditText) findViewById(R.id.engleski8);
        strani8 = (EditText) findViewById(R.id.strani8);
        biologija8 = (EditText) findViewById(R.id.biologoja8);
        istorija8 = (EditText) findViewById(R.id.istorija8);
        informatika8 = (EditText) findViewById(R.id.informatika8);
        geografija8 = (EditText) findViewById(R.id.geografija8);
        tehnicko8 = (EditText) findViewById(R.id.tehnicko8);
        vjeronauka8 = (EditText) findViewById(R.id.vjeronauka8);
        fizicko8 = (EditText) findViewById(R.id.fizicko8);
        muzicko8 = (EditText) findViewById(R.id.muzicko8);
        fizika8 = (EditText) findViewById(R.id.fizika8);
        hemija8 = (EditText) findViewById(R.id.hemija8);
        likovno8 = (EditText) findViewById(R.id.likovno8);

        srpski9 = (EditText) findViewById(R.id.srpski9);
        matematika9 = (EditText) findViewById(R.id.matematika9);
        engleski9 = (EditText) findViewById(R.id.engleski9);
        strani9 = (EditText) findViewById(R.id.strani9);
        biologija9 = (EditText) findViewById(R.id.biologoja9);
        istorija9 = (EditText) findViewById(R.id.istorija9);
        informatika9 = (EditText) findViewById(R.id.informatika9);
        geografija9 = (EditText) findViewById(R.id.geografija9);
        tehnicko9 = (EditText) findViewById(R.id.tehnicko9);
        vjeronauka9 = (EditText) findViewById(R.id.vjeronauka9);
        fizicko9 = (EditText) findViewById(R.id.fizicko9);
        muzicko9 = (EditText) findViewById(R.id.muzicko9);
        fizika9 = (EditText) findViewById(R.id.fizika9);
        hemija9 = (EditText) findViewById(R.id.hemija9);
        likovno9 = (EditText) findViewById(R.id.likovno9);
    }

    /**
     * Computes every profile total and opens the result screen. Required fields are parsed first,
     * in order; the first empty or non-numeric one throws NumberFormatException, which skips
     * everything after it, including the Intent, and lands in the catch at the end. Vjeronauka is
     * optional and parsed in its own inner try, so leaving it empty does not abort the
     * calculation.
     */
    public void izracunajBod(View view) {
        try {

        // Float.parseFloat accepts decimals and a sign, so values such as 4.5 are used exactly as
        // typed; an empty field throws and aborts the whole method.
        float srpski_siz6 = Float.parseFloat(srpski6.getText().toString());
        float mat_siz6 = Float.parseFloat(matematika6.getText().toString());
        float engleski_siz6 = Float.parseFloat(engleski6.getText().toString());
        float strani_siz6 = Float.parseFloat(strani6.getText().toString());
        float biologija_siz6 = Float.parseFloat(biologija6.getText().toString());
        float istorija_siz6 = Float.parseFloat(istorija6.getText().toString());
        float informatika_siz6 = Float.parseFloat(informatika6.getText().toString());
        float geografija_siz6 = Float.parseFloat(geografija6.getText().toString());
        float tehnicko_siz6 = Float.parseFloat(tehnicko6.getText().toString());
        float fizicko_siz6 = Float.parseFloat(fizicko6.getText().toString());
        float muzicko_siz6 = Float.parseFloat(muzicko6.getText().toString());
        float demokratija_siz6 = Float.parseFloat(demokratija6.getText().toString());
        float likovno_siz6 = Float.parseFloat(likovno6.getText().toString());

        float srpski_siz7 = Float.parseFloat(srpski7.getText().toString());
        float mat_siz7 = Float.parseFloat(matematika7.getText().toString());
        float engleski_siz7 = Float.parseFloat(engleski7.getText().toString());
        float strani_siz7 = Float.parseFloat(strani7.getText().toString());
        float biologija_siz7 = Float.parseFloat(biologija7.getText().toString());
        float istorija_siz7 = Float.parseFloat(istorija7.getText().toString());
        float informatika_siz7 = Float.parseFloat(informatika7.getText().toString());
        float geografija_siz7 = Float.parseFloat(geografija7.getText().toString());
        float tehnicko_siz7 = Float.parseFloat(tehnicko7.getText().toString());
        float fizicko_siz7 = Float.parseFloat(fizicko7.getText().toString());
        float muzicko_siz7 = Float.parseFloat(muzicko7.getText().toString());
        float fizika_siz7 = Float.parseFloat(fizika7.getText().toString());
        float likovno_siz7 = Float.parseFloat(likovno7.getText().toString());

        // Grade 8 adds hemija to the grade 7 list; these locals must match the terms of treca_sum
        // and of the profile bonuses below.
        float srpski_siz8 = Float.parseFloat(srpski8.getText().toString());
        float mat_siz8 = Float.parseFloat(matematika8.getText().toString());
        float engleski_siz8 = Float.parseFloat(engleski8.getText().toString());
        float strani_siz8 = Float.parseFloat(strani8.getText().toString());
        float biologija_siz8 = Float.parseFloat(biologija8.getText().toString());
        float istorija_siz8 = Float.parseFloat(istorija8.getText().toString());
        float informatika_siz8 = Float.parseFloat(informatika8.getText().toString());
        float geografija_siz8 = Float.parseFloat(geografija8.getText().toString());
        float tehnicko_siz8 = Float.parseFloat(tehnicko8.getText().toString());
        float fizicko_siz8 = Float.parseFloat(fizicko8.getText().toString());
        float muzicko_siz8 = Float.parseFloat(muzicko8.getText().toString());
        float fizika_siz8 = Float.parseFloat(fizika8.getText().toString());
        float hemija_siz8 = Float.parseFloat(hemija8.getText().toString());
        float likovno_siz8 = Float.parseFloat(likovno8.getText().toString());

        float srpski_siz9 = Float.parseFloat(srpski9.getText().toString());
        float mat_siz9 = Float.parseFloat(matematika9.getText().toString());
        float engleski_siz9 = Float.parseFloat(engleski9.getText().toString());
        float strani_siz9 = Float.parseFloat(strani9.getText().toString());
        float biologija_siz9 = Float.parseFloat(biologija9.getText().toString());
        float istorija_siz9 = Float.parseFloat(istorija9.getText().toString());
        float informatika_siz9 = Float.parseFloat(informatika9.getText().toString());
        float geografija_siz9 = Float.parseFloat(geografija9.getText().toString());
        float tehnicko_siz9 = Float.parseFloat(tehnicko9.getText().toString());
        float fizicko_siz9 = Float.parseFloat(fizicko9.getText().toString());
        float muzicko_siz9 = Float.parseFloat(muzicko9.getText().toString());
        float fizika_siz9 = Float.parseFloat(fizika9.getText().toString());
        float hemija_siz9 = Float.parseFloat(hemija9.getText().toString());
        float likovno_siz9 = Float.parseFloat(likovno9.getText().toString());

            // Zeros keep vjeronauka out of every sum when it is skipped; adding 0 changes nothing
            // as long as the divisor also drops by one.
            float vjeronauka_siz6 = 0, vjeronauka_siz7 = 0, vjeronauka_siz8 = 0, vjeronauka_siz9 = 0;
            // br_pred is the subject count for grades 6 and 7: 13 without vjeronauka, 14 with it.
            // It is a float, so the averages stay fractional; for example, 60 / 13 gives about
            // 4.615.
            float br_pred=13;

            // Vjeronauka counts all or nothing. If any of the four grades fails to parse, all four
            // are reset to zero, even ones that had parsed already. br_pred then stays 13.
            try{

            vjeronauka_siz6 = Float.parseFloat(vjeronauka6.getText().toString());
            vjeronauka_siz7 = Float.parseFloat(vjeronauka7.getText().toString());
            vjeronauka_siz8 = Float.parseFloat(vjeronauka8.getText().toString());
            vjeronauka_siz9 = Float.parseFloat(vjeronauka9.getText().toString());
            // Reached only when all four vjeronauka fields parsed; the extra subject raises the
            // grade 6 and 7 divisor to 14 and, through br_pred2, the grade 8 and 9 divisor to 15.
            br_pred = 14;}
            catch (Exception ignored)
            {
                // vjeronauka nije potpuno popunjena: ne racuna se ni u jednom razredu
                vjeronauka_siz6 = 0;
                vjeronauka_siz7 = 0;
                vjeronauka_siz8 = 0;
                vjeronauka_siz9 = 0;
            }

        // Each grade's part is its average times a weight: 2 for grades 6 and 7, 3 for grades 8
        // and 9. With every value 5 and vjeronauka filled, 70/14*2 = 10 twice and 75/15*3 = 15
        // twice, so ukupno_sum is 50. Each profile then adds, for grades 8 and 9, a five-subject
        // sum /5*2, evaluated left to right as the average times 2: values 5,4,5,4,5 give 23/5*2 =
        // 9.2. sum8 and sum9 supply srpski and matematika to 12 of the 18 sets; the other six use
        // srpski alone. Several profiles share one set and so get equal results.
        float sum8 = srpski_siz8 + mat_siz8,
        br_pred2 = br_pred + 1,
        sum9 = srpski_siz9 + mat_siz9,

        //opšti
        prva_sum = (srpski_siz6 + mat_siz6 + strani_siz6 +biologija_siz6 + istorija_siz6
        + informatika_siz6 + geografija_siz6 + vjeronauka_siz6 +tehnicko_siz6
        + fizicko_siz6 + muzicko_siz6 + demokratija_siz6 + engleski_siz6 + likovno_siz6) /br_pred * (2),
        druga_sum = (srpski_siz7 + mat_siz7 + strani_siz7 + biologija_siz7 + istorija_siz7
        + informatika_siz7 + geografija_siz7 + vjeronauka_siz7 + tehnicko_siz7
        + fizicko_siz7 + muzicko_siz7 + fizika_siz7 + engleski_siz7 + likovno_siz7)
        /br_pred * (2),
        treca_sum = (sum8 + strani_siz8 + biologija_siz8 + istorija_siz8 + informatika_siz8
        + geografija_siz8 + vjeronauka_siz8 + tehnicko_siz8 + fizicko_siz8 + muzicko_siz8
        + fizika_siz8 + engleski_siz8 + hemija_siz8 + likovno_siz8) / br_pred2 * 3,
        cetvrta_sum = (sum9 + strani_siz9 + biologija_siz9 + istorija_siz9 + informatika_siz9
        + geografija_siz9 + vjeronauka_siz9 + tehnicko_siz9 + fizicko_siz9 + muzicko_siz9
        + fizika_siz9 + engleski_siz9 + hemija_siz9 + likovno_siz9) / br_pred2 * 3,
        ukupno_sum = prva_sum + druga_sum + treca_sum + cetvrta_sum,

        //gimnazija opšta
        gimnazija_opsti = 	ukupno_sum + (sum8 + engleski_siz8 + fizika_siz8 + hemija_siz8)
        /5*2 + (sum9 + engleski_siz9 + fizika_siz9 + hemija_siz9)
        /5*2,
        //gimnazija prirodno-matematički
        gimnazija_prirodno_matematicki = ukupno_sum + (sum8 + engleski_siz8 + fizika_siz8 + informatika_siz8)
        /5*2 +  (sum9 + engleski_siz9 + fizika_siz9 + informatika_siz9)
        /5*2,
        //gimnazija društveno-jezički
        gimnazija_drustveno_jezicki = ukupno_sum + (sum8 + engleski_siz8 + istorija_siz8 + informatika_siz8)
        /5*2	+ (sum9 + engleski_siz9 + istorija_siz9 + informatika_siz9)
        /5*2,
        //gimnazija računarsko-informatički
        gimnazija_racunarsko_informaticki = ukupno_sum + (sum8 + engleski_siz8 + fizika_siz8 + informatika_siz8)
        /5*2 + (sum9 + engleski_siz9 + fizika_siz9 + informatika_siz9)
        /5*2,
        //poljoprivredno-prehrambena
        poljoprivreda = ukupno_sum + (srpski_siz8 + engleski_siz8 + hemija_siz8 + biologija_siz8 + informatika_siz8)
        /5*2	+ (srpski_siz9 + engleski_siz9 + hemija_siz9 + biologija_siz9 + informatika_siz9)
        /5*2,
        //šumarstvo
        sumarstvo = ukupno_sum + (sum8 + biologija_siz8 + hemija_siz8 + informatika_siz8)
        /5*2 + (sum9 + biologija_siz9 + hemija_siz9 + informatika_siz9)
        /5*2,
        //rudarstvo
        rudarstvo = 	ukupno_sum + (sum8 + engleski_siz8 + fizika_siz8 + hemija_siz8)
        /5*2 + (sum9 + engleski_siz9 + fizika_siz9 + hemija_siz9)
        /5*2,
        //mašinstvo
        masinstvo = ukupno_sum + (sum8 + engleski_siz8 + fizika_siz8 + informatika_siz8)
        /5*2 + (sum9 + engleski_siz9 + fizika_siz9 + informatika_siz9)
        /5*2,
        //elektrotehnika
        elektrotehnika = ukupno_sum + (sum8 + engleski_siz8 + fizika_siz8 + informatika_siz8)
        /5*2 + (sum9 + engleski_siz9 + fizika_siz9 + informatika_siz9)
        /5*2,
        //hemija i nemetali
        hemija_nemetali = 	ukupno_sum + (sum8 + engleski_siz8 + fizika_siz8 + hemija_siz8)
        /5*2 + (sum9 + engleski_siz9 + fizika_siz9 + hemija_siz9)
        /5*2,
        //Tekstilstvo i kožarstvo
        tekstilstvo = ukupno_sum + (srpski_siz8 + engleski_siz8 + fizika_siz8 + hemija_siz8
        + biologija_siz8)/5*2 + (srpski_siz9 + engleski_siz9 + fizika_siz9 + hemija_siz9
        + biologija_siz9)/5*2,
        //geodezija
        geodezija = ukupno_sum + (sum8 + engleski_siz8 + fizika_siz8 + informatika_siz8)
        /5*2 + (sum9 + engleski_siz9 + fizika_siz9 + informatika_siz9)
        /5*2,
        //saobraćaj
        saobracaj = ukupno_sum + (sum8 + fizika_siz8 + geografija_siz8 + informatika_siz8)
        /5*2	+ (sum9 + fizika_siz9 + geografija_siz9 + informatika_siz9)
        /5*2,
        //ugostiteljstvo i turizam
        ugostiteljstvo = ukupno_sum + (srpski_siz8 + engleski_siz8 + istorija_siz8 + geografija_siz8 + informatika_siz8)
        /5*2	+ (srpski_siz9 + engleski_siz9 + istorija_siz9 + geografija_siz9 + informatika_siz9)
        /5*2,
        //ekonomija i trgovina
        ekonomija = ukupno_sum + (sum8 + engleski_siz8 + istorija_siz8 + geografija_siz8)
        /5*2 + (sum9 + engleski_siz9 + istorija_siz9 + geografija_siz9)
        /5*2,
        //zdravstvo
        zdravstvo = ukupno_sum + (srpski_siz8 + engleski_siz8 + fizika_siz8 + hemija_siz8
        + biologija_siz8)/5*2 + (srpski_siz9 + engleski_siz9 + fizika_siz9 + hemija_siz9
        + biologija_siz9)/5*2,
        //ostalo
        ostalo = ukupno_sum + (srpski_siz8 + engleski_siz8 + fizika_siz8 + hemija_siz8
        + informatika_siz8)/5*2 + (srpski_siz9 + engleski_siz9 + fizika_siz9 + hemija_siz9
        + informatika_siz9)/5*2,
        //umjetnost
        umjetnost = ukupno_sum + (srpski_siz8 + engleski_siz8 + muzicko_siz8 + informatika_siz8 + likovno_siz8)
        /5*2 + (srpski_siz9 + engleski_siz9 + muzicko_siz9 + informatika_siz9 + likovno_siz9)
        /5*2;


        // Hands over all 18 results as float extras. The key strings are the contract with
        // ispisBodova, which reads masinstvo, elektrotehnika, sumarstvo and saobracaj, so renaming
        // one of those keys needs the same change there.
        Intent intent = new Intent(UnosBodova.this, ispisBodova.class);
        intent.putExtra("gimnazijaOpsti", gimnazija_opsti);
        intent.putExtra("gimnazijaPrirodnoMatematicki", gimnazija_prirodno_matematicki);
        intent.putExtra("gimnazijaDrustvenoJezicki", gimnazija_drustveno_jezicki);
        intent.putExtra("gimnazijaRacunarskoInformaticki", gimnazija_racunarsko_informaticki);
        intent.putExtra("poljoprivreda", poljoprivreda);
        intent.putExtra("sumarstvo", sumarstvo);
        intent.putExtra("rudarstvo", rudarstvo);
        intent.putExtra("masinstvo", masinstvo);
        intent.putExtra("elektrotehnika", elektrotehnika);
        intent.putExtra("hemijaNemetali", hemija_nemetali);
        intent.putExtra("tekstilstvo", tekstilstvo);
        intent.putExtra("geodezija", geodezija);
        intent.putExtra("saobracaj",saobracaj);
        intent.putExtra("ugostiteljstvo",ugostiteljstvo);
        intent.putExtra("ekonomija", ekonomija);
        intent.putExtra("zdravstvo", zdravstvo);
        intent.putExtra("ostalo", ostalo);
        intent.putExtra("umjetnost", umjetnost);

        // Only reached when every required field parsed, so the result screen never opens with
        // partial totals.
        startActivity(intent);
        }
        catch (Exception e)
        {
            // Catches any Exception from the block, including one thrown by startActivity. Every
            // failure therefore shows this same unfilled-field message and the user stays on the
            // form with the entered values.
            Toast.makeText(this, "Greška. Neko od polja nije popunjeno!", Toast.LENGTH_LONG).show();
        }
    }
}
