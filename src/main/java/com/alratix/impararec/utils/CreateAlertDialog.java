/*
 * Builds and shows modal dialogs from a stored Context. Two promotional dialogs share one custom
 * layout whose button opens an external store listing. A question dialog fills a second layout
 * with a number label and two string resources chosen by the caller. A plain two-button message
 * dialog opens another listing. Each public method builds, creates and shows its dialog in one
 * call and returns at once; the only state besides the context is a flag set by the message
 * dialog's buttons.
 */
package com.alratix.impararec.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alratix.impararec.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class CreateAlertDialog {

    /**
     * Every method uses this for inflation, resource lookup, showing the dialog and starting
     * activities, so it needs to be a Context that can host dialogs, such as an Activity.
     */
    Context myContext;

    public CreateAlertDialog(Context context) {  this.myContext = context; }

    /**
     * Title and text come from the Pro string resources, and the OK button opens the listing
     * through ACTION_VIEW; the listener never dismisses the dialog, so it is still open when the
     * user comes back.
     */
    public void CreateAlertDialogGeneral() {
        MaterialAlertDialogBuilder generalD = new MaterialAlertDialogBuilder(myContext);
        LayoutInflater factory = LayoutInflater.from(myContext);
        // Inflated with no parent because the dialog does not exist yet, so the root's layout
        // attributes are ignored, which is what the suppressed lint check warns about.
        @SuppressLint("InflateParams") View vLayoutAlertD = factory.inflate(R.layout.alertdialog_layout_general, null);
        TextView tTitoloAlertD = vLayoutAlertD.findViewById(R.id.titolo);
        TextView tTestoAlertD = vLayoutAlertD.findViewById(R.id.testo);
        MaterialButton btnOk = vLayoutAlertD.findViewById(R.id.btnOk);

        tTitoloAlertD.setText(myContext.getResources().getString(R.string.titoloAlertDialogPro));
        tTestoAlertD.setText(myContext.getResources().getString(R.string.contenutoAlertAlertDialogPro));

        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.alratix.impararecpppro"));
                // Started without FLAG_ACTIVITY_NEW_TASK, so this relies on myContext being an
                // Activity.
                myContext.startActivity(i);
            }
        });

        generalD.setView(vLayoutAlertD);
        // Back press or a touch outside is the way to close it, since the button leaves it open.
        generalD.setCancelable(true);
        generalD.create().show();

    }

    /**
     * id picks the number label through setNumeroDomanda, while the other two are string resource
     * ids rather than text; for example id 3 shows the numDomanda3 string above the given title
     * and content.
     */
    public void CreateAlertDialogDomande(int id, int ITitoloAlert, int IContenutoAlert) {
        MaterialAlertDialogBuilder generalD = new MaterialAlertDialogBuilder(myContext);
        LayoutInflater factory = LayoutInflater.from(myContext);
        @SuppressLint("InflateParams") View vLayoutAlertD = factory.inflate(R.layout.alertdialog_layout_domande, null);

        TextView tNumeroDomanda = vLayoutAlertD.findViewById(R.id.numeroDomanda);
        TextView tTitoloAlertD = vLayoutAlertD.findViewById(R.id.domandaTitolo);
        TextView tTestoAlertD = vLayoutAlertD.findViewById(R.id.domandaContenuto);

        // An id outside 1 to 40 gives an empty label rather than an error.
        tNumeroDomanda.setText(setNumeroDomanda(id));
        // The int overload of setText looks the id up, so a value that is not a string resource
        // throws Resources.NotFoundException.
        tTitoloAlertD.setText(ITitoloAlert);
        tTestoAlertD.setText(IContenutoAlert);

        generalD.setView(vLayoutAlertD);
        generalD.setCancelable(true);
        generalD.create().show();

    }

    /**
     * Same as CreateAlertDialogGeneral except for the Pro2 title and text; both reuse the general
     * layout and the same link.
     */
    public void CreateAlertDialogFeaturePro() {
        MaterialAlertDialogBuilder generalD = new MaterialAlertDialogBuilder(myContext);
        LayoutInflater factory = LayoutInflater.from(myContext);
        @SuppressLint("InflateParams") View vLayoutAlertD = factory.inflate(R.layout.alertdialog_layout_general, null);
        TextView tTitoloAlertD = vLayoutAlertD.findViewById(R.id.titolo);
        TextView tTestoAlertD = vLayoutAlertD.findViewById(R.id.testo);
        MaterialButton btnOk = vLayoutAlertD.findViewById(R.id.btnOk);

        tTitoloAlertD.setText(myContext.getResources().getString(R.string.titoloAlertDialogPro2));
        tTestoAlertD.setText(myContext.getResources().getString(R.string.contenutoAlertAlertDialogPro2));

        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.alratix.impararecpppro"));
                myContext.startActivity(i);
            }
        });

        generalD.setView(vLayoutAlertD);
        generalD.setCancelable(true);
        generalD.create().show();

    }

    /**
     * Starts false; the message dialog's positive button sets it to true and its negative button
     * sets it to false, and nothing else in this class changes it.
     */
    boolean ctrl= false;

    /**
     * The dialog is shown and this returns at once, before either button is clicked, so it returns
     * no choice.
     */
    public void CreateAlertDialogMessage(){
        // Uses the builder's own title and message views instead of a custom layout, unlike the
        // other dialogs.
        AlertDialog.Builder MessageAlert = new AlertDialog.Builder(myContext);
        MessageAlert.setTitle(R.string.messageTitle);
        MessageAlert.setMessage(R.string.messageText);
        // The positive label is fixed text while the negative one comes from a resource; both
        // built-in buttons also dismiss the dialog.
        MessageAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Unlike the other dialogs, this uses a market: scheme URI and a different
                // listing.
                i.setData(Uri.parse("market://details?id=com.alratix.impararecsharp"));
                myContext.startActivity(i);
                ctrl= true;
            }
        });
        MessageAlert.setNegativeButton(R.string.actionAlertDialogPro, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int whichButton) {
                ctrl= false;
            }
        });
        // Not cancelable, so back press and outside touches are ignored and the dialog only closes
        // through one of the two buttons.
        MessageAlert.setCancelable(false);
        MessageAlert.create().show();
    }

    /**
     * Maps a question number to its label resource with one case per value, so adding a question
     * means adding both a case and a numDomanda string; any other id, including 0 or a negative,
     * falls through to an empty string.
     */
    private String setNumeroDomanda(int id) {
        switch (id) {
            case 1: return myContext.getResources().getString(R.string.numDomanda1);
            case 2: return myContext.getResources().getString(R.string.numDomanda2);
            case 3: return myContext.getResources().getString(R.string.numDomanda3);
            case 4: return myContext.getResources().getString(R.string.numDomanda4);
            case 5: return myContext.getResources().getString(R.string.numDomanda5);
            case 6: return myContext.getResources().getString(R.string.numDomanda6);
            case 7: return myContext.getResources().getString(R.string.numDomanda7);
            case 8: return myContext.getResources().getString(R.string.numDomanda8);
            case 9: return myContext.getResources().getString(R.string.numDomanda9);
            case 10: return myContext.getResources().getString(R.string.numDomanda10);
            case 11: return myContext.getResources().getString(R.string.numDomanda11);
            case 12: return myContext.getResources().getString(R.string.numDomanda12);
            case 13: return myContext.getResources().getString(R.string.numDomanda13);
            case 14: return myContext.getResources().getString(R.string.numDomanda14);
            case 15: return myContext.getResources().getString(R.string.numDomanda15);
            case 16: return myContext.getResources().getString(R.string.numDomanda16);
            case 17: return myContext.getResources().getString(R.string.numDomanda17);
            case 18: return myContext.getResources().getString(R.string.numDomanda18);
            case 19: return myContext.getResources().getString(R.string.numDomanda19);
            case 20: return myContext.getResources().getString(R.string.numDomanda20);
            case 21: return myContext.getResources().getString(R.string.numDomanda21);
            case 22: return myContext.getResources().getString(R.string.numDomanda22);
            case 23: return myContext.getResources().getString(R.string.numDomanda23);
            case 24: return myContext.getResources().getString(R.string.numDomanda24);
            case 25: return myContext.getResources().getString(R.string.numDomanda25);
            case 26: return myContext.getResources().getString(R.string.numDomanda26);
            case 27: return myContext.getResources().getString(R.string.numDomanda27);
            case 28: return myContext.getResources().getString(R.string.numDomanda28);
            case 29: return myContext.getResources().getString(R.string.numDomanda29);
            case 30: return myContext.getResources().getString(R.string.numDomanda30);
            case 31: return myContext.getResources().getString(R.string.numDomanda31);
            case 32: return myContext.getResources().getString(R.string.numDomanda32);
            case 33: return myContext.getResources().getString(R.string.numDomanda33);
            case 34: return myContext.getResources().getString(R.string.numDomanda34);
            case 35: return myContext.getResources().getString(R.string.numDomanda35);
            case 36: return myContext.getResources().getString(R.string.numDomanda36);
            case 37: return myContext.getResources().getString(R.string.numDomanda37);
            case 38: return myContext.getResources().getString(R.string.numDomanda38);
            case 39: return myContext.getResources().getString(R.string.numDomanda39);
            case 40: return myContext.getResources().getString(R.string.numDomanda40);
        }
        return "";
    }

}
