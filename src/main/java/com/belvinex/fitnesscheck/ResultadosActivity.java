/*
 * Turns one FitnessCalculator's figures into text and images on the results layout: weights, body
 * type, body fat, fat and lean mass, waist-hip risk, and energy needs. Each section looks up a
 * view, builds a string into the shared resultText field and sets it on the view. A single
 * DecimalFormat serves every section, and its pattern changes from one decimal to whole grouped
 * numbers when the calorie sections start, so the sections must stay in their current order.
 * Integer categories from the calculator pick the string, colour and silhouette for each view.
 */
package com.belvinex.fitnesscheck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Results screen. Everything is filled once in onCreate from the FitnessCalculator passed in the
 * intent. A unit of exactly "Kg" selects the kilogram getters; any other unit string selects the
 * pound getters.
 */
public class ResultadosActivity extends AppCompatActivity {

    /**
     * Static, so every instance of this activity shares the value, and each onCreate replaces it.
     */
    private static FitnessCalculator measurement;
    /**
     * Scratch string reused by every section; after onCreate it holds only the last label written.
     */
    String resultText;
    /**
     * Boxed Integer that is unboxed by the switch below.
     */
    Integer fatCategory;

		@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resultados);

        Toolbar toolbarResultados = (Toolbar) findViewById(R.id.resultados_toolbar);
        // The toolbar from the layout becomes the support action bar, and the up arrow is shown
        // only when an action bar is present.
        setSupportActionBar(toolbarResultados);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent resulIntent = getIntent();  
        Bundle extras = resulIntent.getExtras();
        // The intent must carry a FitnessCalculator under the key "DatosMedida". There is no
        // fallback if the extras or the key are absent.
        measurement = (FitnessCalculator) extras.getSerializable("DatosMedida");
        // This formatter is shared by all sections. "#.#" gives at most one decimal and drops a
        // trailing zero: 72.46 becomes "72.5" and 70.0 becomes "70".
        DecimalFormat decFormat = new DecimalFormat();

        // PESO ACTUAL
        decFormat.applyPattern("#.#");
        TextView txtResultadosPesoActual = (TextView) findViewById(R.id.txtResultadosPesoActual);
        // The unit text is appended as it is. With "Kg", getWeight 72.46 shows as "72.5 Kg". Any
        // other unit shows getWeightLb followed by that unit's own text.
        resultText = decFormat.format(measurement.getWeightUnit().equals("Kg")?measurement.getWeight():measurement.getWeightLb()) + " " + measurement.getWeightUnit();
        txtResultadosPesoActual.setText(resultText);

        // PESO IDEAL
        decFormat.applyPattern("#.#");
        TextView txtResultadosPesoIdeal = (TextView) findViewById(R.id.txtResultadosPesoIdeal);
        // The unit test is the same as for the current weight, so both figures are always in one
        // unit.
        resultText = decFormat.format(measurement.getWeightUnit().equals("Kg")?measurement.getIdealWeight():measurement.getIdealWeightLb()) + " " + measurement.getWeightUnit();
        txtResultadosPesoIdeal.setText(resultText);

        //COMPLEXION
        TextView txtResultadosPesoComplexion = (TextView) findViewById(R.id.txtResultadosPesoComplexion);
        // getBodyCategory -1 selects resultados_peso_complexion_delgada, 1 selects
        // resultados_peso_complexion_fuerte, and every other value, 0 included, selects
        // resultados_peso_complexion_media.
        resultText = (measurement.getBodyCategory() == -1) ? getResources().getString(R.string.resultados_peso_complexion_delgada) : (measurement.getBodyCategory() == 1) ? getResources().getString(R.string.resultados_peso_complexion_fuerte) : getResources().getString(R.string.resultados_peso_complexion_media);
        txtResultadosPesoComplexion.setText(resultText);

        //RANGO AJUSTADO PESO IDEAL
        TextView txtResultadosRangoPesoIdealAjustado = (TextView) findViewById(R.id.txtResultadosRangoPesoIdealAjustado);
        // Both ends of the range come from the same unit branch and are each formatted with "#.#",
        // with the unit written once at the end, for example "60.2 - 68.9 Kg".
        resultText = (measurement.getWeightUnit().equals("Kg")?decFormat.format(measurement.getAdjustedIdealWeightLow())+" - "+decFormat.format(measurement.getAdjustedIdealWeightHigh()):decFormat.format(measurement.getAdjustedIdealWeightLowLb())+" - "+decFormat.format(measurement.getAdjustedIdealWeightHighLb())) + " " + measurement.getWeightUnit();
        txtResultadosRangoPesoIdealAjustado.setText(resultText);
        
        //% GRASA CORPORAL ACTUAL
        TextView txtResultadosGCActual = (TextView) findViewById(R.id.txtResultadosGCActual);
        // The "#.#" pattern still applies and the result is unit-free, so 23.47 shows as "23.5 %".
        resultText = decFormat.format(measurement.getBodyFatPercent()) + " %";
        txtResultadosGCActual.setText(resultText);

        //% GRASA CORPORAL IDEAL
        TextView txtResultadosGCIdeal = (TextView) findViewById(R.id.txtResultadosGCIdeal);
        // Shows the ideal body-fat range from getIdealBodyFatMin() to getIdealBodyFatMax(), with one
        // "%" after both numbers.
        resultText = decFormat.format(measurement.getIdealBodyFatMin())+" - " + decFormat.format(measurement.getIdealBodyFatMax()) + " %";
        txtResultadosGCIdeal.setText(resultText);


        //IMAGEN y CONDICION FISICA
        ImageView imgResultadosSiluetas = (ImageView) findViewById(R.id.imgResultadosSiluetas);
        TextView txtResultadosGCCondicion = (TextView) findViewById(R.id.txtResultadosGCCondicion);
        // Categories 1 through 6 each pick a silhouette, a text and a colour. A gender of exactly
        // "H" takes the plain drawable, and any other gender value takes the "_m" drawable.
        fatCategory = measurement.getFatCategory();

        switch (fatCategory){
            case 1:
                imgResultadosSiluetas.setImageResource((measurement.getGender().equals("H"))?R.drawable.img_sobredelgado:R.drawable.img_sobredelgado_m);
                txtResultadosGCCondicion.setText(getResources().getString(R.string.resultados_grasa_corporal_extredelgado));
                txtResultadosGCCondicion.setTextColor(getResources().getColor(R.color.extradelgado));
                break;
            case 2:
                imgResultadosSiluetas.setImageResource((measurement.getGender().equals("H"))?R.drawable.img_delgado:R.drawable.img_delgado_m);
                txtResultadosGCCondicion.setText(getResources().getString(R.string.resultados_grasa_corporal_delgado));
                txtResultadosGCCondicion.setTextColor(getResources().getColor(R.color.delgado));
                break;
            case 3:
                imgResultadosSiluetas.setImageResource((measurement.getGender().equals("H"))?R.drawable.img_saludable:R.drawable.img_saludable_m);
                txtResultadosGCCondicion.setText(getResources().getString(R.string.resultados_grasa_corporal_saludable));
                txtResultadosGCCondicion.setTextColor(getResources().getColor(R.color.saludable));
                break;
            case 4:
                imgResultadosSiluetas.setImageResource((measurement.getGender().equals("H"))?R.drawable.img_sobrepeso:R.drawable.img_sobrepeso_m);
                txtResultadosGCCondicion.setText(getResources().getString(R.string.resultados_grasa_corporal_sobrepeso));
                txtResultadosGCCondicion.setTextColor(getResources().getColor(R.color.sobrepeso));
                break;
            case 5:
                imgResultadosSiluetas.setImageResource((measurement.getGender().equals("H"))?R.drawable.img_obeso:R.drawable.img_obeso_m);
                txtResultadosGCCondicion.setText(getResources().getString(R.string.resultados_grasa_corporal_obeso));
                txtResultadosGCCondicion.setTextColor(getResources().getColor(R.color.obeso));
                break;
            case 6:
                imgResultadosSiluetas.setImageResource((measurement.getGender().equals("H"))?R.drawable.img_extremo:R.drawable.img_extremo_m);
                txtResultadosGCCondicion.setText(getResources().getString(R.string.resultados_grasa_corporal_morbidez));
                txtResultadosGCCondicion.setTextColor(getResources().getColor(R.color.morbidez));
                break;
            default:
                // Any category outside 1 to 6 shows the healthy text and colour with
                // img_saludable, whatever the gender.
                imgResultadosSiluetas.setImageResource(R.drawable.img_saludable);
                txtResultadosGCCondicion.setText(getResources().getString(R.string.resultados_grasa_corporal_saludable));
                txtResultadosGCCondicion.setTextColor(getResources().getColor(R.color.saludable));
                break;
        }

        //MASA GRASA
        decFormat.applyPattern("#.#");
        TextView txtResultadosMasaGrasaTotal = (TextView) findViewById(R.id.txtResultadosMasaGrasaTotal);
        resultText = decFormat.format(measurement.getWeightUnit().equals("Kg")?measurement.getFatMass():measurement.getFatMassLb()) + " " + measurement.getWeightUnit();
        txtResultadosMasaGrasaTotal.setText(resultText);
        
        //MASA MAGRA
        TextView txtResultadosMasaMagraTotal = (TextView) findViewById(R.id.txtResultadosMasaMagraTotal);
        resultText = decFormat.format(measurement.getWeightUnit().equals("Kg")?measurement.getLeanMass():measurement.getLeanMassLb()) + " " + measurement.getWeightUnit();
        txtResultadosMasaMagraTotal.setText(resultText);

//PERDIDA RECOMENDADA
        TextView txtResultadosPerdidaRecomendada = (TextView)findViewById(R.id.txtResultadosPerdidaRecomendada);
        // The recommended loss uses the same unit branch, so it matches the weight figures above.
        resultText = decFormat.format(measurement.getWeightUnit().equals("Kg")?measurement.getRecommendedLoss():measurement.getRecommendedLossLb())+" "+ measurement.getWeightUnit();
        txtResultadosPerdidaRecomendada.setText(resultText);


        //RIESGO
        TextView txtResultadosRiesgo = (TextView) findViewById(R.id.txtResultadosRiesgo);

        // Risk 0 and 1 both use the saludable colour, risk 2 uses obeso and risk 3 uses morbidez.
        switch (measurement.getWaistHipRisk()){
            case 0:
                txtResultadosRiesgo.setText(getResources().getString(R.string.resultados_riesgo_bajo));
                txtResultadosRiesgo.setTextColor(getResources().getColor(R.color.saludable));
                break;
            case 1:
                txtResultadosRiesgo.setText(getResources().getString(R.string.resultados_riesgo_moderado));
                txtResultadosRiesgo.setTextColor(getResources().getColor(R.color.saludable));
                break;
            case 2:
                txtResultadosRiesgo.setText(getResources().getString(R.string.resultados_riesgo_alto));
                txtResultadosRiesgo.setTextColor(getResources().getColor(R.color.obeso));
                break;
            case 3:
                txtResultadosRiesgo.setText(getResources().getString(R.string.resultados_riesgo_muyalto));
                txtResultadosRiesgo.setTextColor(getResources().getColor(R.color.morbidez));
                break;
            default:
                // The default branch sets the moderate text but no colour, so the view keeps the
                // colour from its layout or from an earlier call.
                txtResultadosRiesgo.setText(getResources().getString(R.string.resultados_riesgo_moderado));
        }


        //METABOLISMO TOTAL
        decFormat.applyPattern("###,###");
        TextView txtResultadosMetabolismoTotal = (TextView) findViewById(R.id.txtResultadosMetabolismoTotal);
        // The total is getBmr() + getActivityCalories(), so the two lines below always add up to this figure
        // before rounding.
        resultText = decFormat.format(measurement.getBmr() + measurement.getActivityCalories()) + " Kcal";
        txtResultadosMetabolismoTotal.setText(resultText);

        //METABOLISMO BASAL
        TextView txtResultadosMetabolismoBasal = (TextView) findViewById(R.id.txtResultadosMetabolismoBasal);
        // Basal metabolism on its own, with the same whole-number pattern.
        resultText = decFormat.format(measurement.getBmr()) + " Kcal";
        txtResultadosMetabolismoBasal.setText(resultText);

        //METABOLISMO ACTIVIDAD
        TextView txtbResultadosMetabolismoActividad = (TextView) findViewById(R.id.txtbResultadosMetabolismoActividad);
        resultText = decFormat.format(measurement.getActivityCalories()) + " Kcal";
        txtbResultadosMetabolismoActividad.setText(resultText);

        //METABOLISMO CONSUMO 1Kg / 2LB
        TextView txtbResultadosMetabolismoConsumo01 = (TextView) findViewById(R.id.txtbResultadosMetabolismoConsumo01);
        // In Kg mode calorieBalance gets kilograms (1, 2, 4). Any other unit calls
        // calorieBalanceFromLb with pounds (2, 5, 10). These pairs match the labels chosen in the
        // loss sections below.
        resultText = decFormat.format(measurement.getWeightUnit().equals("Kg")?measurement.calorieBalance(1):measurement.calorieBalanceFromLb(2)) + " Kcal";
        txtbResultadosMetabolismoConsumo01.setText(resultText);

        //METABOLISMO CONSUMO 2Kg / 5LB
        TextView txtbResultadosMetabolismoConsumo02 = (TextView) findViewById(R.id.txtbResultadosMetabolismoConsumo02);
        resultText = decFormat.format(measurement.getWeightUnit().equals("Kg")?measurement.calorieBalance(2):measurement.calorieBalanceFromLb(5)) + " Kcal";
        txtbResultadosMetabolismoConsumo02.setText(resultText);

        //METABOLISMO CONSUMO 4Kg / 10LB
        TextView txtbResultadosMetabolismoConsumo03 = (TextView) findViewById(R.id.txtbResultadosMetabolismoConsumo03);
        resultText = decFormat.format(measurement.getWeightUnit().equals("Kg")?measurement.calorieBalance(4):measurement.calorieBalanceFromLb(10)) + " Kcal";
        txtbResultadosMetabolismoConsumo03.setText(resultText);
        
        //METABOLISMO PERDIDA 1Kg / 2LB
        TextView txtbResultadosMetabolismoPerdida01 = (TextView) findViewById(R.id.txtbResultadosMetabolismoPerdida01);
        // The label is picked by the same Kg test as the amount above it, so the 1 Kg label pairs
        // with calorieBalance(1) and the 2 LB label with calorieBalanceFromLb(2).
        resultText = measurement.getWeightUnit().equals("Kg")?getResources().getString(R.string.resultados_metabolismo_perdida_1K_mes):getResources().getString(R.string.resultados_metabolismo_perdida_2LB_mes);
        txtbResultadosMetabolismoPerdida01.setText(resultText);

        //METABOLISMO PERDIDA 2Kg / 5LB
        TextView txtbResultadosMetabolismoPerdida02 = (TextView) findViewById(R.id.txtbResultadosMetabolismoPerdida02);
        resultText = measurement.getWeightUnit().equals("Kg")?getResources().getString(R.string.resultados_metabolismo_perdida_2K_mes):getResources().getString(R.string.resultados_metabolismo_perdida_5LB_mes);
        txtbResultadosMetabolismoPerdida02.setText(resultText);

        //METABOLISMO PERDIDA 4Kg / 10LB
        TextView txtbResultadosMetabolismoPerdida03 = (TextView) findViewById(R.id.txtbResultadosMetabolismoPerdida03);
        resultText = measurement.getWeightUnit().equals("Kg")?getResources().getString(R.string.resultados_metabolismo_perdida_4K_mes):getResources().getString(R.string.resultados_metabolismo_perdida_10LB_mes);
        txtbResultadosMetabolismoPerdida03.setText(resultText);

	}


}
