/*
 * Serves eight quiz questions, their four answer choices and their correct answers from string
 * array resources. They come in a shuffled order that stays fixed for the life of one instance.
 * Questions, CorrectAnswers and Choices each reload their resources and pass them through
 * modificatore or modificatoreRisp. Those methods build the question permutation indice1 on first
 * use and reuse it on every later call, so position n of all three lists comes from the same
 * source question. Each getter rebuilds the whole shuffled result and then reads one entry from
 * it.
 */
package com.alratix.impararec;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Sezione1Quiz2 {

    private Context context;
    /**
     * Shared output buffer of modificatore: Questions and CorrectAnswers both return this same
     * array, so a call to one overwrites what the other returned earlier; the getters read their
     * element right after each call.
     */
    String[] arrayString = new String[8];
    /**
     * Output of modificatoreRisp; only columns 0 to 3 are ever filled, so column 4 stays null.
     */
    String[][] matrixString = new String[8][5];
    /**
     * These counters reach 8 and 4 after the first shuffle and are only ever incremented, which is
     * what freezes both orders for this instance.
     */
    int count1 = 0, count2 = 0;
    Random rnd = new Random();
    /**
     * indice1 holds a permutation of 0..7 where entry i is the source question shown at position
     * i; indice2 holds a permutation of 0..3 for the choice columns.
     */
    List<Integer> indice1 = new ArrayList<>();
    List<Integer> indice2 = new ArrayList<>();

    public Sezione1Quiz2(Context context){
        this.context = context;
    }

    /**
     * n must be 0 to 7, because every shuffled list has exactly eight slots.
     */
    public String getQuestion(int n){
        return Questions()[n];
    }

    public String getChoice1(int n){
        return Choices()[n][0];
    }

    public String getChoice2(int n){
        return Choices()[n][1];
    }

    public String getChoice3(int n){
        return Choices()[n][2];
    }

    public String getChoice4(int n){
        return Choices()[n][3];
    }

    /**
     * Uses the same indice1 permutation as getQuestion, so the answer at n belongs to the question
     * at n.
     */
    public String getCorrectAnswer(int n){
        return CorrectAnswers()[n];
    }

    /**
     * Draws 0..7 at random and drops repeats until all eight are in indice1, then copies
     * array[indice1.get(i)] into slot i; with indice1 = [3, 0, ...], slot 0 gets array[3] and slot
     * 1 gets array[0]. The input needs at least eight entries.
     */
    public String[] modificatore(String [] array){
        while(count1 < 8){
            int number = rnd.nextInt(8);
            if(!indice1.contains(number)){
                indice1.add(number);
                count1++;
            }
        }
        for(int y = 0; y < 8; y++)
            Log.i("numeroDomande", "Num - " + String.valueOf(indice1.get(y)));

        for (int i = 0; i < 8; i++) {
            switch (indice1.get(i)) {
                case 0:arrayString[i] = array[0];break;
                case 1:arrayString[i] = array[1];break;
                case 2:arrayString[i] = array[2];break;
                case 3:arrayString[i] = array[3];break;
                case 4:arrayString[i] = array[4];break;
                case 5:arrayString[i] = array[5];break;
                case 6:arrayString[i] = array[6];break;
                case 7:arrayString[i] = array[7];
            }
        }
        return arrayString;
    }

    public String[] Questions(){
        String[] array = context.getResources().getStringArray(R.array.Sezione1Quiz2Domande);
        return modificatore(array);
    }

    /**
     * Whichever shuffle method runs first fills indice1, so question rows line up whatever the
     * call order. Row i becomes array[indice1.get(i)] with its first four entries reordered by
     * indice2; with indice2 = [2, 0, 3, 1], the first choice shown is that question's third source
     * entry. Each source row needs at least four entries.
     */
    public String[][] modificatoreRisp(String [][] array){
        while(count1 < 8){
            int number = rnd.nextInt(8);
            if(!indice1.contains(number)){
                indice1.add(number);
                count1++;
            }
        }
        // One choice order is drawn and applied to all eight rows alike.
        while(count2 < 4){
            int number = rnd.nextInt(4);
            if(!indice2.contains(number)){
                indice2.add(number);
                count2++;
            }
        }
        for(int y = 0; y < 8; y++)
            Log.i("numeroRisposte", "Num - " + String.valueOf(indice1.get(y)));

        for(int y = 0; y < 4; y++)
            Log.i("numeroindice2", "Num - " + String.valueOf(indice2.get(y)));

        for (int i = 0; i < 8; i++){
            switch (indice1.get(i)) {
                case 0:
                    matrixString[i][0] = array[0][indice2.get(0)];
                    matrixString[i][1] = array[0][indice2.get(1)];
                    matrixString[i][2] = array[0][indice2.get(2)];
                    matrixString[i][3] = array[0][indice2.get(3)];
                    break;
                case 1:
                    matrixString[i][0] = array[1][indice2.get(0)];
                    matrixString[i][1] = array[1][indice2.get(1)];
                    matrixString[i][2] = array[1][indice2.get(2)];
                    matrixString[i][3] = array[1][indice2.get(3)];
                    break;
                case 2:
                    matrixString[i][0] = array[2][indice2.get(0)];
                    matrixString[i][1] = array[2][indice2.get(1)];
                    matrixString[i][2] = array[2][indice2.get(2)];
                    matrixString[i][3] = array[2][indice2.get(3)];
                    break;
                case 3:
                    matrixString[i][0] = array[3][indice2.get(0)];
                    matrixString[i][1] = array[3][indice2.get(1)];
                    matrixString[i][2] = array[3][indice2.get(2)];
                    matrixString[i][3] = array[3][indice2.get(3)];
                    break;
                case 4:
                    matrixString[i][0] = array[4][indice2.get(0)];
                    matrixString[i][1] = array[4][indice2.get(1)];
                    matrixString[i][2] = array[4][indice2.get(2)];
                    matrixString[i][3] = array[4][indice2.get(3)];
                    break;
                case 5:
                    matrixString[i][0] = array[5][indice2.get(0)];
                    matrixString[i][1] = array[5][indice2.get(1)];
                    matrixString[i][2] = array[5][indice2.get(2)];
                    matrixString[i][3] = array[5][indice2.get(3)];
                    break;
                case 6:
                    matrixString[i][0] = array[6][indice2.get(0)];
                    matrixString[i][1] = array[6][indice2.get(1)];
                    matrixString[i][2] = array[6][indice2.get(2)];
                    matrixString[i][3] = array[6][indice2.get(3)];
                    break;
                case 7:
                    matrixString[i][0] = array[7][indice2.get(0)];
                    matrixString[i][1] = array[7][indice2.get(1)];
                    matrixString[i][2] = array[7][indice2.get(2)];
                    matrixString[i][3] = array[7][indice2.get(3)];
            }
        }

        return matrixString;
    }

    public String[][] Choices(){
        String[] arrayRisp1 = context.getResources().getStringArray(R.array.Sezione1Quiz2Risposte0);
        String[] arrayRisp2 = context.getResources().getStringArray(R.array.Sezione1Quiz2Risposte1);
        String[] arrayRisp3 = context.getResources().getStringArray(R.array.Sezione1Quiz2Risposte2);
        String[] arrayRisp4 = context.getResources().getStringArray(R.array.Sezione1Quiz2Risposte3);
        String[] arrayRisp5 = context.getResources().getStringArray(R.array.Sezione1Quiz2Risposte4);
        String[] arrayRisp6 = context.getResources().getStringArray(R.array.Sezione1Quiz2Risposte5);
        String[] arrayRisp7 = context.getResources().getStringArray(R.array.Sezione1Quiz2Risposte6);
        String[] arrayRisp8 = context.getResources().getStringArray(R.array.Sezione1Quiz2Risposte7);

        // Row k holds the choices of source question k, matching the values stored in indice1.
        String[][] array = {arrayRisp1, arrayRisp2, arrayRisp3, arrayRisp4, arrayRisp5, arrayRisp6, arrayRisp7, arrayRisp8};
        return modificatoreRisp(array);
    }



    public String[] CorrectAnswers(){
        String[] array = context.getResources().getStringArray(R.array.Sezione1Quiz2RispCorr);
        return modificatore(array);
    }
}
