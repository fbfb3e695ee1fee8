/*
 * Supplies one quiz's eight questions, the four choices for each and the correct answers from
 * string-array resources, in a shuffled order fixed per instance. The first shuffle draws a random
 * permutation of 0 to 7 into indice1 and, for the choices, one of 0 to 3 into indice2. Because
 * count1 and count2 stay at their limits afterwards, every later call reuses the same orders. As a
 * result, question n, its choices and its correct answer all come from the same source row. Each
 * getter rereads the resources and reshuffles them into shared buffers.
 */
package com.alratix.impararec;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Sezione1Quiz1 {

    /**
     * Used to read the string-array resources on every getter call.
     */
    private Context context;

    public Sezione1Quiz1 (Context context){
        this.context = context;
    }


    /**
     * Each getter builds the whole reordered array and takes one entry, so n must be 0 to 7 and
     * the resource arrays need at least eight entries.
     */
    public String getQuestion(int n){
        return Questions()[n];
    }

    public String getChoice1 (int n){
        return Choices()[n][0];
    }

    public String getChoice2 (int n){
        return Choices()[n][1];
    }

    public String getChoice3 (int n){
        return Choices()[n][2];
    }

    public String getChoice4 (int n){
        return Choices()[n][3];
    }

    public String getCorrectAnswer (int n){
        return CorrectAnswers()[n];
    }



    /**
     * Shared output buffers, overwritten by every shuffle call; a returned array changes on the
     * next call, so callers index it immediately, as the getters do. Only columns 0 to 3 of
     * matrixString are filled.
     */
    String[] arrayString = new String[8];
    String[][] matrixString = new String[8][5];

    /**
     * Counts of distinct indexes drawn so far. Once they reach 8 and 4, the draw loops are
     * skipped, which freezes the order for this instance.
     */
    int count1 = 0;
    int count2 = 0;

    Random rnd = new Random();

    List<Integer> indice1 = new ArrayList<>();
    List<Integer> indice2 = new ArrayList<>();

    public String[] modificatore(String[] array) {

        // Draws repeatedly and rejects repeats until all eight values 0 to 7 are collected, so
        // indice1 ends up as a permutation.
        while (count1 < 8) {
            int index1 = rnd.nextInt(8);

            if (!indice1.contains(index1)) {

                indice1.add(index1);
                count1++;
            }
        }

        for (int i = 0; i < 8; i++) {
            Log.i("numeroDomande", "Num - " + indice1.get(i));
        }

        // Places source entry indice1[i] at position i. For example, with indice1 = [3, 0, ...],
        // slot 0 gets array[3] and slot 1 gets array[0].
        for (int i = 0; i < 8; i++) {
            switch (indice1.get(i)) {
                case 0:
                    arrayString[i] = array[0];
                    break;

                case 1:
                    arrayString[i] = array[1];
                    break;

                case 2:
                    arrayString[i] = array[2];
                    break;

                case 3:
                    arrayString[i] = array[3];
                    break;

                case 4:
                    arrayString[i] = array[4];
                    break;

                case 5:
                    arrayString[i] = array[5];
                    break;

                case 6:
                    arrayString[i] = array[6];
                    break;

                case 7:
                    arrayString[i] = array[7];
                    break;
            }
        }

        return arrayString;

    }

    public String[] Questions(){
        String[] DomandeQuiz1 = context.getResources().getStringArray(R.array.Sezione1Quiz1Domande);
        return modificatore(DomandeQuiz1);
    }



    /**
     * Reorders the rows by the same indice1 that modificatore uses, and the columns of every row
     * by one shared indice2. With indice2 = [2, 0, 3, 1], displayed choice 1 is source column 2
     * for every question. Grading compares answer text, so the column shuffle does not change
     * which choice is correct.
     */
    public String[][] modificatoreRisp(String[][] matrice) {

        while (count1 < 8) {
            int index1 = rnd.nextInt(8);

            if (!indice1.contains(index1)) {

                indice1.add(index1);
                count1++;
            }
        }

        // Same rejection draw as for indice1, giving a permutation of the four choice columns.
        while (count2 < 4) {
            int index2 = rnd.nextInt(4);

            if (!indice2.contains(index2)) {

                indice2.add(index2);
                count2++;
            }
        }

        for (int i = 0; i < 8; i++) {
            Log.i("numeroRisposte", "Num - " + indice1.get(i));
        }

        for (int i = 0; i < 4; i++) {
            Log.i("numeroindice2", "Num - " + indice2.get(i));
        }


        for (int i = 0; i < 8; i++) {
            switch (indice1.get(i)) {
                case 0:
                    matrixString[i][0] = matrice[0][indice2.get(0)];
                    matrixString[i][1] = matrice[0][indice2.get(1)];
                    matrixString[i][2] = matrice[0][indice2.get(2)];
                    matrixString[i][3] = matrice[0][indice2.get(3)];
                    break;

                case 1:
                    matrixString[i][0] = matrice[1][indice2.get(0)];
                    matrixString[i][1] = matrice[1][indice2.get(1)];
                    matrixString[i][2] = matrice[1][indice2.get(2)];
                    matrixString[i][3] = matrice[1][indice2.get(3)];
                    break;

                case 2:
                    matrixString[i][0] = matrice[2][indice2.get(0)];
                    matrixString[i][1] = matrice[2][indice2.get(1)];
                    matrixString[i][2] = matrice[2][indice2.get(2)];
                    matrixString[i][3] = matrice[2][indice2.get(3)];
                    break;

                case 3:
                    matrixString[i][0] = matrice[3][indice2.get(0)];
                    matrixString[i][1] = matrice[3][indice2.get(1)];
                    matrixString[i][2] = matrice[3][indice2.get(2)];
                    matrixString[i][3] = matrice[3][indice2.get(3)];
                    break;

                case 4:
                    matrixString[i][0] = matrice[4][indice2.get(0)];
                    matrixString[i][1] = matrice[4][indice2.get(1)];
                    matrixString[i][2] = matrice[4][indice2.get(2)];
                    matrixString[i][3] = matrice[4][indice2.get(3)];
                    break;

                case 5:
                    matrixString[i][0] = matrice[5][indice2.get(0)];
                    matrixString[i][1] = matrice[5][indice2.get(1)];
                    matrixString[i][2] = matrice[5][indice2.get(2)];
                    matrixString[i][3] = matrice[5][indice2.get(3)];
                    break;

                case 6:
                    matrixString[i][0] = matrice[6][indice2.get(0)];
                    matrixString[i][1] = matrice[6][indice2.get(1)];
                    matrixString[i][2] = matrice[6][indice2.get(2)];
                    matrixString[i][3] = matrice[6][indice2.get(3)];
                    break;

                case 7:
                    matrixString[i][0] = matrice[7][indice2.get(0)];
                    matrixString[i][1] = matrice[7][indice2.get(1)];
                    matrixString[i][2] = matrice[7][indice2.get(2)];
                    matrixString[i][3] = matrice[7][indice2.get(3)];
                    break;

            }
        }
        return matrixString;

    }

    /**
     * Row k holds the choices of source question k, matching index k of the question and
     * correct-answer arrays. Each row needs at least four entries.
     */
    public String[][] Choices(){
        String[][] ChoicesAll = new String[][]{
                context.getResources().getStringArray(R.array.Sezione1Quiz1Risposte0),
                context.getResources().getStringArray(R.array.Sezione1Quiz1Risposte1),
                context.getResources().getStringArray(R.array.Sezione1Quiz1Risposte2),
                context.getResources().getStringArray(R.array.Sezione1Quiz1Risposte3),
                context.getResources().getStringArray(R.array.Sezione1Quiz1Risposte4),
                context.getResources().getStringArray(R.array.Sezione1Quiz1Risposte5),
                context.getResources().getStringArray(R.array.Sezione1Quiz1Risposte6),
                context.getResources().getStringArray(R.array.Sezione1Quiz1Risposte7)};

        return modificatoreRisp(ChoicesAll);
    }

    /**
     * Shuffled with the same indice1 as the questions, so entry n is the correct text for question
     * n.
     */
    public String[] CorrectAnswers(){
        String[] RisposteCorrette = context.getResources().getStringArray(R.array.Sezione1Quiz1RispCorr);
        return modificatore(RisposteCorrette);
    }

}
