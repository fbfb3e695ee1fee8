/*
 * Runs an eight-question multiple-choice quiz screen. The launching intent picks the question
 * source with "numQuiz8" and the section with "NumeroSezione", and updateQuestion fills the
 * question view and four answer cards from that source by index. Each card click compares the
 * card's text with the stored correct answer, updates the score, appends to three parallel history
 * lists and calls domandaSucc, which advances numQuestion and loads the next question. After the
 * eighth answer, end passes the history, section and score to Spiegazione and closes this screen.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import me.anwarshahriar.calligrapher.Calligrapher;

public class QuizQuestions8 extends AppCompatActivity {

    MaterialToolbar materialToolbarQuizQuestions8;
    /**
     * Question sources for quiz 1 and quiz 2; both are built in onCreate, and updateQuestion picks
     * one on each call.
     */
    Sezione1Quiz1 sezione1Quiz1;
    Sezione1Quiz2 sezione1Quiz2;
    /**
     * Text of the correct choice for the question on screen, set by updateQuestion; a click counts
     * as correct only when the card text equals this string exactly.
     */
    private String mAnswer;
    private int mScore = 0;
    /**
     * Zero-based index of the current question, 0 to 7, passed to the source getters; the
     * on-screen counter shows it one-based.
     */
    int numQuestion = 0;
    /**
     * Section number read from the intent, forwarded to Spiegazione as numSezioneCapitoli.
     */
    int sezioneCap = 0;

    /**
     * Parallel history lists with one entry per answered question at the same position: the
     * question text, the chosen answer text, and 1 for a correct or 2 for a wrong answer.
     */
    ArrayList<String> dom = new ArrayList<>();
    ArrayList<String> risp = new ArrayList<>();
    ArrayList<Integer> ctrl = new ArrayList<>();

    TextView NumPunti;
    TextView NumDomanda;
    TextView Domanda;
    TextView Risposta1;
    TextView Risposta2;
    TextView Risposta3;
    TextView Risposta4;

    MaterialCardView RgRisposta1;
    MaterialCardView RgRisposta2;
    MaterialCardView RgRisposta3;
    MaterialCardView RgRisposta4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme selection runs before super.onCreate and setContentView, because an activity's
        // theme has to be set before its layout is inflated.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.QuizDarkTheme, R.style.QuizTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_questions8);

        // Both sources read their string resources through this activity as Context.
        sezione1Quiz1 = new Sezione1Quiz1(this);
        sezione1Quiz2 = new Sezione1Quiz2(this);

        materialToolbarQuizQuestions8 = findViewById(R.id.materialToolbarQuizQuestions8);


        materialToolbarQuizQuestions8.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        materialToolbarQuizQuestions8.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_home){
                    Intent intent = new Intent(getApplicationContext(), Home.class);
                    // CLEAR_TOP removes the activities above Home when Home is already in the back
                    // stack, instead of stacking a second copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                return false;
            }
        });

        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "RobotoRegular.ttf",true);

        NumPunti = findViewById(R.id.numPunti);
        NumDomanda = findViewById(R.id.numDomanda);
        Domanda = findViewById(R.id.domanda);
        Risposta1 = findViewById(R.id.risposta1);
        Risposta2 = findViewById(R.id.risposta2);
        Risposta3 = findViewById(R.id.risposta3);
        Risposta4 = findViewById(R.id.risposta4);
        RgRisposta1 = findViewById(R.id.rgRisposta1);
        RgRisposta2 = findViewById(R.id.rgRisposta2);
        RgRisposta3 = findViewById(R.id.rgRisposta3);
        RgRisposta4 = findViewById(R.id.rgRisposta4);



        // The launching intent must carry extras; getInt returns 0 for an absent key, so a missing
        // section number leaves the subtitle unset.
        Bundle extras = getIntent().getExtras();
        sezioneCap = extras.getInt("NumeroSezione");

        setTitle();
        setSubTitle(sezioneCap);

        NumPunti.setText(String.valueOf(mScore));
        // The counter starts at 1/8 because numQuestion begins at 0.
        NumDomanda.setText("1/8");
        updateQuestion(numQuestion);


        // All four card handlers follow the same steps: on a match with mAnswer, add a point and
        // show it; then record the question, the clicked text and 1 or 2, and finally call
        // domandaSucc. Recording has to come first, because domandaSucc overwrites Domanda and the
        // answer views.
        RgRisposta1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Risposta1.getText().toString().equals(mAnswer)){

                    mScore = mScore + 1;
                    NumPunti.setText(String.valueOf(mScore));

                    dom.add(Domanda.getText().toString());
                    risp.add(Risposta1.getText().toString());
                    ctrl.add(1);

                    domandaSucc();

                }
                else {

                    dom.add(Domanda.getText().toString());
                    risp.add(Risposta1.getText().toString());
                    ctrl.add(2);

                    domandaSucc();
                }
            }
        });

        RgRisposta2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Risposta2.getText().toString().equals(mAnswer)) {

                    mScore = mScore + 1;
                    NumPunti.setText(String.valueOf(mScore));

                    dom.add(Domanda.getText().toString());
                    risp.add(Risposta2.getText().toString());
                    ctrl.add(1);

                    domandaSucc();

                }
                else{
                    dom.add(Domanda.getText().toString());
                    risp.add(Risposta2.getText().toString());
                    ctrl.add(2);

                    domandaSucc();
                }
            }
        });

        RgRisposta3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Risposta3.getText().toString().equals(mAnswer)) {

                    mScore = mScore + 1;
                    NumPunti.setText(String.valueOf(mScore));

                    dom.add(Domanda.getText().toString());
                    risp.add(Risposta3.getText().toString());
                    ctrl.add(1);

                    domandaSucc();

                }
                else {
                    dom.add(Domanda.getText().toString());
                    risp.add(Risposta3.getText().toString());
                    ctrl.add(2);

                    domandaSucc();
                }
            }
        });

        RgRisposta4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Risposta4.getText().toString().equals(mAnswer)) {

                    mScore = mScore + 1;
                    NumPunti.setText(String.valueOf(mScore));

                    dom.add(Domanda.getText().toString());
                    risp.add(Risposta4.getText().toString());
                    ctrl.add(1);

                    domandaSucc();

                }
                else {
                    dom.add(Domanda.getText().toString());
                    risp.add(Risposta4.getText().toString());
                    ctrl.add(2);

                    domandaSucc();

                }
            }
        });

    }

    /**
     * Quiz numbers 1 and 2 map to their title strings; any other value keeps the toolbar's
     * existing title.
     */
    private void setTitle() {
        Bundle bundle = getIntent().getExtras();
        int numQuiz = bundle.getInt("numQuiz8");
        switch (numQuiz) {
            case 1:
                materialToolbarQuizQuestions8.setTitle(getResources().getString(R.string.numQuiz1));
                break;

            case 2:
                materialToolbarQuizQuestions8.setTitle(getResources().getString(R.string.numQuiz2));
                break;
        }
    }

    /**
     * Only section 1 gets a subtitle; for other section numbers the toolbar keeps whatever
     * subtitle it already has.
     */
    private void setSubTitle(int sezione){

        if (sezione == 1){
            materialToolbarQuizQuestions8.setSubtitle(getResources().getString(R.string.ttlSez2CapitoliMin));
        }
    }


    /**
     * Loads question num from the source chosen by numQuiz8 into the question and answer views,
     * and stores its correct text in mAnswer. For a numQuiz8 other than 1 or 2, the views and
     * mAnswer stay unchanged.
     */
    private void updateQuestion (int num){
        Bundle bundle = getIntent().getExtras();
        int numQuiz = bundle.getInt("numQuiz8");
        switch (numQuiz) {
            case 1:
                Domanda.setText(sezione1Quiz1.getQuestion(num));
                Risposta1.setText(sezione1Quiz1.getChoice1(num));
                Risposta2.setText(sezione1Quiz1.getChoice2(num));
                Risposta3.setText(sezione1Quiz1.getChoice3(num));
                Risposta4.setText(sezione1Quiz1.getChoice4(num));
                mAnswer = sezione1Quiz1.getCorrectAnswer(num);
                break;

            case 2:
                Domanda.setText(sezione1Quiz2.getQuestion(num));
                Risposta1.setText(sezione1Quiz2.getChoice1(num));
                Risposta2.setText(sezione1Quiz2.getChoice2(num));
                Risposta3.setText(sezione1Quiz2.getChoice3(num));
                Risposta4.setText(sezione1Quiz2.getChoice4(num));
                mAnswer = sezione1Quiz2.getCorrectAnswer(num);
                break;
        }
    }

    /**
     * Moves on by one question and updates the one-based label. For example, with numQuestion 2
     * the label becomes 4/8 and index 3 is loaded. At 7 the eighth answer has just been recorded,
     * so end is called instead of loading another question.
     */
    private void domandaSucc(){
        switch (numQuestion) {
            case 0:
                NumDomanda.setText("2/8");
                numQuestion = 1;
                updateQuestion(numQuestion);
                break;

            case 1:
                NumDomanda.setText("3/8");
                numQuestion = 2;
                updateQuestion(numQuestion);
                break;

            case 2:
                NumDomanda.setText("4/8");
                numQuestion = 3;
                updateQuestion(numQuestion);
                break;

            case 3:
                NumDomanda.setText("5/8");
                numQuestion = 4;
                updateQuestion(numQuestion);
                break;

            case 4:
                NumDomanda.setText("6/8");
                numQuestion = 5;
                updateQuestion(numQuestion);
                break;

            case 5:
                NumDomanda.setText("7/8");
                numQuestion = 6;
                updateQuestion(numQuestion);
                break;

            case 6:
                NumDomanda.setText("8/8");
                numQuestion = 7;
                updateQuestion(numQuestion);
                break;

            case 7:
                NumDomanda.setText("8/8");
                end();
                break;

        }

    }


    /**
     * finish only marks this activity to close, so the code after it still runs and starts
     * Spiegazione. The ArrayList extras travel as serializable values next to the section and
     * score.
     */
    private void end(){

        finish();

        Intent intent = new Intent(this, Spiegazione.class);

        intent.putExtra("dom", dom);
        intent.putExtra("risp", risp);
        intent.putExtra("ctrl", ctrl);
        intent.putExtra("numSezioneCapitoli", sezioneCap);
        intent.putExtra("score", mScore);

        startActivity(intent);
        finish();
    }

}
