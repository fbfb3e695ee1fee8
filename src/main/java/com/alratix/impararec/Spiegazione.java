/*
 * Shows the outcome of a finished quiz. onCreate reads three parallel lists from the intent
 * (questions in dom, answers in risp and a per-question code in ctrl) plus the score. It derives
 * the wrong count and shows a verdict when the quiz has exactly eight questions. It then adds one
 * block per question to the R.id.linear container through createTVCorrect or createTVWrong, and
 * both of these style their views through setAttrTvRg. A trailing space closes the list, and the
 * speed dial either starts a new quiz or opens the chapter list, finishing this screen in both
 * cases. createTVCorrectWithImage builds a card variant of the correct block with a minimum height
 * given in dp.
 */
package com.alratix.impararec;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import java.util.ArrayList;

import me.anwarshahriar.calligrapher.Calligrapher;

public class Spiegazione extends AppCompatActivity {

    //SpeedDial
    SpeedDialView speedDialViewSpiegazioneQuiz;

    //ArrayList
    ArrayList<String> dom = new ArrayList<>();
    /**
     * dom, risp and ctrl are read at the same index i, so the intent must supply lists at least as
     * long as dom; the empty lists created here are replaced in onCreate.
     */
    ArrayList<String> risp = new ArrayList<>();
    /**
     * Per-question code: 1 draws a correct block, 2 draws a wrong block, and any other value draws
     * nothing for that question.
     */
    ArrayList<Integer> ctrl = new ArrayList<>();

    //Toolbar
    MaterialToolbar materialToolbarSpiegazione;

    //Esiti
    int numScore;
    /**
     * 1-based question number printed in front of each question. It advances for every question,
     * even one whose code draws nothing, so the numbers stay aligned with positions in dom.
     */
    int n = 1;
    /**
     * Derived as the question count minus the score.
     */
    int numWrong = 0;

    //TextView
    TextView Esito, NumPunti, NumWrong;

    //Quiz
    int sezioneCap = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Set theme
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.QuizDarkTheme, R.style.QuizTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spiegazione);

        //Toolbar
        materialToolbarSpiegazione = findViewById(R.id.materialToolbarSpiegazione);
        materialToolbarSpiegazione.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        materialToolbarSpiegazione.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_home) {
                    startActivity(new Intent(getApplicationContext(), Home.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                return false;
            }
        });

        //Font
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "RobotoRegular.ttf", true);
        Esito = findViewById(R.id.esito);
        NumPunti = findViewById(R.id.numPunti);
        NumWrong = findViewById(R.id.numWrong);

        //SpeedDial
        speedDialViewSpiegazioneQuiz = findViewById(R.id.speedDialSpiegazioneQuiz);
        speedDialViewSpiegazioneQuiz.inflate(R.menu.fab_menu_spiegazione_quiz);

        //Ottenimento dati dall'intent e settaggio degli stessi negli elementi grafici e nei data
        dom = getIntent().getExtras().getStringArrayList("dom");
        risp = getIntent().getExtras().getStringArrayList("risp");
        ctrl = getIntent().getExtras().getIntegerArrayList("ctrl");
        sezioneCap = getIntent().getExtras().getInt("numSezioneCapitoli");
        // A missing score key reads as 0, so every question then counts as wrong.
        numScore = getIntent().getExtras().getInt("score");
        // Example: 8 questions with a score of 5 give numWrong 3.
        numWrong = dom.size() - numScore;

        // The verdict exists only for 8-question quizzes; any other size leaves Esito with its
        // layout text. The bands are 0 to 4 for esito1, 5 to 6 for esito2, 7 for esito3 and 8 for
        // esitoTot, and a score above 8 matches no branch.
        if(dom.size() == 8) {

            if (numScore <= 4) {
            Esito.setText(getResources().getString(R.string.esito1));
            } else if (numScore <= 6) {
                Esito.setText(getResources().getString(R.string.esito2));
            } else if (numScore < 8) {
                Esito.setText(getResources().getString(R.string.esito3));
            } else if (numScore == 8) {
                Esito.setText(getResources().getString(R.string.esitoTot));
            }
    }

        NumPunti.setText(String.valueOf(numScore));
        NumWrong.setText(String.valueOf(numWrong));

        //Creazione dei TextView
        for(int i=0; i<dom.size(); i++){

            // Two independent checks on the same code; since 1 and 2 exclude each other, at most
            // one block is drawn per question.
            if (ctrl.get(i)==1){
                // Example with n equal to 3: the first line is "3" followed by the
                // domandaSpiegazione string and the question, and the second line is the
                // rispostaSpiegazione string followed by the answer.
                createTVCorrect(n + getResources().getString(R.string.domandaSpiegazione) + dom.get(i), getResources().getString(R.string.rispostaSpiegazione) + risp.get(i));
            }
            if (ctrl.get(i)==2){
                createTVWrong(n + getResources().getString(R.string.domandaSpiegazione) + dom.get(i), getResources().getString(R.string.rispostaSpiegazione) + risp.get(i));
        }

            n+=1; //N è il contatore delle domande
        }

        //Creazione spazio finale
        LinearLayout l = findViewById(R.id.linear);
        // Added after the loop, so it is the last child of the container and sits below every
        // question block; 200 by 200 are pixels, not dp.
        Space space = new Space( getApplicationContext());
        LinearLayout.LayoutParams spaceLP = new LinearLayout.LayoutParams(200,200);
        space.setLayoutParams(spaceLP);
        l.addView(space);

        //SetActionFab
        speedDialViewSpiegazioneQuiz.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem actionItem) {
                switch (actionItem.getId()) {
                    // Opens a new quiz with a fade transition, and finish() removes this result
                    // screen so back does not return to it.
                    case R.id.action_nuovo:
                        startActivity(new Intent(getApplicationContext(), SezioneQuiz1.class));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                        break;
                    case R.id.action_ripasso:
                        // The chapter list always receives section number 2 here, independent of
                        // sezioneCap.
                        startActivity(new Intent(getApplicationContext(), ListaCapitoli.class)
                                .putExtra("NumeroSezioneCapitoli", 2));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                        break;
                }
                return false;
            }
        });
    }

    //CreateTVCorrect
    public void createTVCorrect(String domanda, String risposta) {
        // Appends one correct-answer block: a RadioGroup used as a vertical container for the
        // question and answer TextViews, drawn on the right_answer_quiz background, followed by a
        // 45 by 45 pixel Space that separates it from the next block.
        LinearLayout l = findViewById(R.id.linear);

        RadioGroup rg = new RadioGroup(getApplicationContext());
        TextView tv1 = new TextView(getApplicationContext());
        TextView tv2 = new TextView(getApplicationContext());
        Space space = new Space( getApplicationContext());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        tv1.setTextColor(getResources().getColor(R.color.quizColor));
        tv2.setTextColor(getResources().getColor(R.color.quizColor));

        tv1.setLayoutParams(lp);
        tv2.setLayoutParams(lp);

        RadioGroup.LayoutParams rglp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        rg.setLayoutParams(rglp);
        LinearLayout.LayoutParams spaceLP = new LinearLayout.LayoutParams(45, 45);
        space.setLayoutParams(spaceLP);
        rg.setBackground(getDrawable(R.drawable.right_answer_quiz));

        tv1.setText(domanda);
        tv2.setText(risposta);

        // setAttrTvRg styles both the text view and the group, so the second call simply applies
        // the same group padding and elevation again.
        setAttrTvRg(tv1,rg);
        setAttrTvRg(tv2,rg);

        rg.addView(tv1);
        rg.addView(tv2);

        //AddView
        l.addView(rg);
        // The space is added after the group so it sits beneath it.
        l.addView(space);
    }

    //CreateTVCorrectWithImage
    public void createTVCorrectWithImage(String domanda, String risposta) {
        LinearLayout l = findViewById(R.id.linear);

        // ContextThemeWrapper lets the ChapterCard, CardLayout and CardNext styles reach the card,
        // the inner LinearLayout and the image, since these views are built in code without XML
        // attributes.
        Context wrapper = new ContextThemeWrapper(this, R.style.ChapterCard);
        MaterialCardView card = new MaterialCardView(wrapper);

        //Creazione e settaggio layout
        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());

        Context wrapperLinear = new ContextThemeWrapper(this, R.style.CardLayout);
        LinearLayout linearLayout = new LinearLayout(wrapperLinear);

        //ImageView
        Context wrapperImageView= new ContextThemeWrapper(this, R.style.CardNext);
        AppCompatImageView imageCard = new AppCompatImageView(wrapperImageView);

        //TextView
        TextView tv1 = new TextView(getApplicationContext());
        TextView tv2 = new TextView(getApplicationContext());

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        tv1.setTextColor(getResources().getColor(R.color.quizColor));
        tv2.setTextColor(getResources().getColor(R.color.quizColor));

        tv1.setLayoutParams(lp2);
        tv2.setLayoutParams(lp2);

        tv1.setText(domanda);
        tv2.setText(risposta);

        //Settaggio layout
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearLayoutParams);

        linearLayout.addView(tv1);
        linearLayout.addView(tv2);

        //GeneralLayout
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The image is added before the text layout; with no RelativeLayout rules both sit at the
        // top-left, and the later child, the text, draws over the image.
        relativeLayout.addView(imageCard);
        relativeLayout.addView(linearLayout);

        //SetCard
        FrameLayout.LayoutParams cardLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        card.setLayoutParams(cardLP);

        int minCardHeightDP = 80;
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 80 dp to pixels, adding 0.5 so the cast rounds to nearest: at density 2.66, 80
        // × 2.66 = 212.8, plus 0.5 gives 213.3, which becomes 213 rather than 212.
        int minCardHeightPixels = (int) (minCardHeightDP * scale + 0.5f);
        card.setMinimumHeight(minCardHeightPixels);
        card.addView(relativeLayout);

        // Unlike the other builders, no Space follows the card.
        l.addView(card);
    }

    //CreateTVWrong
    public void createTVWrong(String domanda, String risposta) {
        LinearLayout l = findViewById(R.id.linear);

        TextView tv1 = new TextView(getApplicationContext());
        TextView tv2 = new TextView(getApplicationContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Same block as createTVCorrect, but with a hard-coded hex text color instead of quizColor
        // and with the wrong_answer_quiz background.
        tv1.setTextColor(Color.parseColor("#ce2b37"));
        tv2.setTextColor(Color.parseColor("#ce2b37"));

        tv1.setLayoutParams(lp);
        tv2.setLayoutParams(lp);
        tv1.setText(domanda);
        tv2.setText(risposta);
        RadioGroup rg = new RadioGroup(getApplicationContext());
        Space space = new Space( getApplicationContext());
        RadioGroup.LayoutParams rglp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        rg.setLayoutParams(rglp);
        LinearLayout.LayoutParams spaceLP = new LinearLayout.LayoutParams(45, 45);
        space.setLayoutParams(spaceLP);
        rg.setBackground(getDrawable(R.drawable.wrong_answer_quiz));
        setAttrTvRg(tv1,rg);
        setAttrTvRg(tv2,rg);

        rg.addView(tv1);
        rg.addView(tv2);

        //AddView
        l.addView(rg);
        l.addView(space);
    }

    //SetAttribute TextView TV
    void setAttrTvRg(TextView tv,RadioGroup rg){
        // Text size 18 is in sp, while padding and elevation are raw pixels, so their visual size
        // varies with screen density. The padding order is left, top, right, bottom: 30, 10, 10,
        // 30.
        tv.setTextSize(18);
        tv.setPadding(30,10,10,30);
        rg.setElevation(8);
        rg.setPadding(4,4,4,4);
    }
}
