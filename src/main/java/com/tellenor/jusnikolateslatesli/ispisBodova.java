/*
 * Shows four of the totals computed by UnosBodova, reading each float extra by its key and writing
 * it into its TextView after a "Broj bodova: " prefix.
 */
package com.tellenor.jusnikolateslatesli;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ispisBodova extends AppCompatActivity {

    TextView masinstvoTV;
    TextView elektrotehnikaTV;
    TextView sumarstvoTV;
    TextView saobracajTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ispis_bodova);

        masinstvoTV = (TextView) findViewById(R.id.masinstvoTV);
        elektrotehnikaTV = (TextView) findViewById(R.id.elektrotehnikaTV);
        sumarstvoTV = (TextView) findViewById(R.id.sumarstvoTV);
        saobracajTV = (TextView) findViewById(R.id.saobracajTV);

        // Requires the starting Intent to carry extras, as the one from UnosBodova does; getFloat
        // returns 0.0 for a missing key. Float.toString prints 62.4 as "62.4" and whole values
        // such as 70 as "70.0".
        String rezultat_masinstvo = Float.toString(getIntent().getExtras().getFloat("masinstvo"));
        masinstvoTV.setText("Broj bodova: " +rezultat_masinstvo);

        String rezultat_elektrotehnika = Float.toString(getIntent().getExtras().getFloat("elektrotehnika"));
        elektrotehnikaTV.setText("Broj bodova: " +rezultat_elektrotehnika);

        String rezultat_sumarstvo = Float.toString(getIntent().getExtras().getFloat("sumarstvo"));
        sumarstvoTV.setText("Broj bodova: " +rezultat_sumarstvo);

        String rezultat_saobracaj = Float.toString(getIntent().getExtras().getFloat("saobracaj"));
        saobracajTV.setText("Broj bodova: " +rezultat_saobracaj);
    }
}
