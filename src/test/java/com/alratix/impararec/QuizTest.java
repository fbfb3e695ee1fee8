/*
 * Robolectric tests of the quiz flow: answering a full eight-question quiz and reading the result
 * screen, checking that the shuffled quiz data keeps each question with its own choices and right
 * answer, the verdict for each score band, and the result screen's speed dial. Answers are picked
 * by looking up the shown question in the string resources, because the question order is shuffled
 * and the test cannot fix it.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.IntFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Index i of ANSWERS is the text of a choice and index i of CARDS the view clicked to pick it.
     */
    private static final int[] ANSWERS = {R.id.risposta1, R.id.risposta2, R.id.risposta3, R.id.risposta4};
    private static final int[] CARDS = {R.id.rgRisposta1, R.id.rgRisposta2, R.id.rgRisposta3, R.id.rgRisposta4};

    private static Resources res() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    @Test
    public void quizGivesItsScoreAndOneBlockPerQuestion() {
        SezioneQuiz quiz = Robolectric.buildActivity(SezioneQuiz.class).setup().get();
        Ui.click(quiz, R.id.folderQuiz1);
        SezioneQuiz1 quizzes = Ui.follow(SezioneQuiz1.class);
        Ui.click(quizzes, R.id.folderQuiz2);
        QuizQuestions8 questions = Ui.follow(QuizQuestions8.class);

        // A question's position in Domande indexes its right answer in RispCorr, so the two arrays
        // must stay aligned.
        List<String> asked = Arrays.asList(res().getStringArray(R.array.Sezione1Quiz2Domande));
        String[] right = res().getStringArray(R.array.Sezione1Quiz2RispCorr);
        String first = Ui.text(questions, R.id.domanda);
        for (int n = 0; n < 8; n++) {
            // Each click moves to the next question, so the counter reads n + 1 of 8.
            assertEquals((n + 1) + "/8", Ui.text(questions, R.id.numDomanda));
            String answer = right[asked.indexOf(Ui.text(questions, R.id.domanda))];
            // The first five answers are right, the last three wrong.
            for (int i = 0; i < 4; i++) {
                // Picks the right choice while n is below 5 and the first wrong one after, which
                // gives 5 right and 3 wrong.
                if (Ui.text(questions, ANSWERS[i]).equals(answer) == (n < 5)) {
                    Ui.click(questions, CARDS[i]);
                    break;
                }
            }
        }
        // After the eighth answer the quiz screen finishes and starts the result screen.
        assertTrue(questions.isFinishing());

        Spiegazione result = Ui.follow(Spiegazione.class);
        assertEquals("5", Ui.text(result, R.id.numPunti));
        assertEquals("3", Ui.text(result, R.id.numWrong));
        // A score of 5 out of 8 gives esito2, the same band checked in
        // verdictFollowsTheScoreBands.
        assertEquals(Ui.string(R.string.esito2), Ui.text(result, R.id.esito));
        LinearLayout blocks = result.findViewById(R.id.linear);
        List<RadioGroup> groups = new ArrayList<>();
        // Only RadioGroup children count as question blocks; any other child of the layout is
        // skipped.
        for (int i = 0; i < blocks.getChildCount(); i++) {
            if (blocks.getChildAt(i) instanceof RadioGroup) groups.add((RadioGroup) blocks.getChildAt(i));
        }
        assertEquals(8, groups.size());
        // The first block opens with number 1, the domandaSpiegazione text and the first question
        // that was shown.
        assertEquals("1" + Ui.string(R.string.domandaSpiegazione) + first,
                ((TextView) groups.get(0).getChildAt(0)).getText().toString());
    }

    /**
     * For each of the 8 items, the question must be in the resources and must not repeat, and the
     * right answer must equal the resource at its index. The four choices must equal, as a set,
     * the array named choicesName plus that index. A question missing from the resources gives
     * index -1, and reading rights[-1] throws.
     */
    private static void assertShuffledQuizMatches(int questionsId, int rightId, String choicesName, IntFunction<String> question,
                                                  IntFunction<String[]> choices, IntFunction<String> right) {
        List<String> questions = Arrays.asList(res().getStringArray(questionsId));
        String[] rights = res().getStringArray(rightId);
        HashSet<String> seen = new HashSet<>();
        for (int n = 0; n < 8; n++) {
            int index = questions.indexOf(question.apply(n));
            assertTrue(seen.add(question.apply(n)));
            assertEquals(rights[index], right.apply(n));
            String[] shown = choices.apply(n);
            // Comparing sets lets the shown order of choices differ; for index 3 the array looked
            // up is, for example, Sezione1Quiz1Risposte3.
            assertEquals(new HashSet<>(Arrays.asList(res().getStringArray(res().getIdentifier(choicesName + index, "array", RuntimeEnvironment.getApplication().getPackageName())))), new HashSet<>(Arrays.asList(shown)));
            assertTrue(Arrays.asList(shown).contains(right.apply(n)));
        }
    }

    @Test
    public void afterTheShuffleEachQuestionKeepsItsChoicesAndItsRightAnswer() {
        // The quiz data classes are built from the application alone, with no activity.
        Sezione1Quiz1 quiz1 = new Sezione1Quiz1(RuntimeEnvironment.getApplication());
        assertShuffledQuizMatches(R.array.Sezione1Quiz1Domande, R.array.Sezione1Quiz1RispCorr, "Sezione1Quiz1Risposte", quiz1::getQuestion,
                n -> new String[]{quiz1.getChoice1(n), quiz1.getChoice2(n), quiz1.getChoice3(n), quiz1.getChoice4(n)}, quiz1::getCorrectAnswer);
        Sezione1Quiz2 quiz2 = new Sezione1Quiz2(RuntimeEnvironment.getApplication());
        assertShuffledQuizMatches(R.array.Sezione1Quiz2Domande, R.array.Sezione1Quiz2RispCorr, "Sezione1Quiz2Risposte", quiz2::getQuestion,
                n -> new String[]{quiz2.getChoice1(n), quiz2.getChoice2(n), quiz2.getChoice3(n), quiz2.getChoice4(n)}, quiz2::getCorrectAnswer);
    }

    private static Spiegazione result(int score) {
        ArrayList<String> questions = new ArrayList<>();
        ArrayList<Integer> outcome = new ArrayList<>();
        for (int n = 0; n < 8; n++) {
            questions.add("q" + n);
            // For score 3 the outcome list is 1, 1, 1, 2, 2, 2, 2, 2, and the questions are also
            // passed as the answers.
            outcome.add(n < score ? 1 : 2);
        }
        return Robolectric.buildActivity(Spiegazione.class, new Intent().putExtra("dom", questions).putExtra("risp", questions)
                .putExtra("ctrl", outcome).putExtra("numSezioneCapitoli", 1).putExtra("score", score)).setup().get();
    }

    @Test
    public void verdictFollowsTheScoreBands() {
        // Bands: 0 and 4 give esito1, 5 and 6 give esito2, 7 gives esito3 and 8 gives esitoTot.
        int[] scores = {0, 4, 5, 6, 7, 8};
        int[] verdicts = {R.string.esito1, R.string.esito1, R.string.esito2, R.string.esito2, R.string.esito3, R.string.esitoTot};
        for (int i = 0; i < scores.length; i++) {
            assertEquals(Ui.string(verdicts[i]), Ui.text(result(scores[i]), R.id.esito));
        }
    }

    @Test
    public void speedDialOpensANewQuizOrTheChaptersToReview() {
        Spiegazione result = result(3);
        // action_nuovo opens the quiz folder screen and finishes the result screen.
        Ui.speedDial(result, R.id.speedDialSpiegazioneQuiz, R.id.action_nuovo);
        Ui.follow(SezioneQuiz1.class);
        assertTrue(result.isFinishing());

        result = result(3);
        Ui.speedDial(result, R.id.speedDialSpiegazioneQuiz, R.id.action_ripasso);
        // The chapter list receives 2 from a result built with numSezioneCapitoli 1.
        assertEquals(2, Ui.follow(ListaCapitoli.class).getIntent().getIntExtra("NumeroSezioneCapitoli", 0));
    }
}
