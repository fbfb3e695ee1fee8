/*
 * Lets the user report a problem with an exercise by email. The exercise code arrives as the
 * string extra "CodiceSoluzioneMessaggio" and is shown in a field the user cannot edit. When the
 * send button is pressed, the label of the checked radio button plus the app name form the
 * subject. The name, code and problem fields form the body, and the message goes to a fixed
 * recipient through the system chooser.
 */
package com.alratix.impararec;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.anwarshahriar.calligrapher.Calligrapher;

public class MessaggioEsercizio extends AppCompatActivity {

    //Toolbar
    MaterialToolbar materialToolbarMessaggioEsercizio;
    //Variabili
    RadioButton RadioButton;
    RadioGroup RadioGroupRadioButton;

    EditText nome, numero, problema;
    String codice;
    FloatingActionButton invia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(),
                R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messaggio_esercizio);

        //materialToolbarMessaggioEsercizio
        materialToolbarMessaggioEsercizio = findViewById(R.id.materialToolbarMessaggioEsercizio);
        materialToolbarMessaggioEsercizio.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Start calligra
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "RobotoRegular.ttf", true);
        //Fine Calligra


        //Inizializzazione

        RadioGroupRadioButton = findViewById(R.id.radioGroupRadioButton);
        nome = findViewById(R.id.nome);
        numero = findViewById(R.id.numeroEsercizio);
        problema = findViewById(R.id.problema);
        invia = findViewById(R.id.invia);

        //Scrivo numero esercizio

        Intent i = getIntent();
        codice = i.getExtras().getString("CodiceSoluzioneMessaggio");
        numero.setText(codice);
        // Disabled so the code stays as received; its text is still read back into the body when
        // sending.
        numero.setEnabled(false);

        //Invia email
        invia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Prendo lid del radio button selezionato e lo cerco
                int selectedId = RadioGroupRadioButton.getCheckedRadioButtonId();
                RadioButton = findViewById(selectedId);

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that accept mail messages.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"supporto@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,RadioButton.getText()+" - "+   getResources().getString(R.string.app_name));
                // Each resource label is joined straight to its field's text with no separator,
                // and blank lines separate the three parts.
                emailIntent.putExtra(Intent.EXTRA_TEXT, nome.getText().toString() + "\n\n"+ getResources().getString(R.string.esercizio)  + numero.getText().toString() + "\n\n"+  getResources().getString(R.string.problema) + problema.getText().toString());

                // If starting the chooser throws ActivityNotFoundException, a short toast with the
                // accountMail text is shown instead.
                try {
                    startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.inviaMail)));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MessaggioEsercizio.this, getResources().getString(R.string.accountMail), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
}
