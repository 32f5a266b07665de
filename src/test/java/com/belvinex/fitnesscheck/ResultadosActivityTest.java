/*
 * Checks the results screen's text, colours and image for a man in kilograms and a woman in
 * pounds. Each case fills MainActivity's form with activity level 2 and builds ResultadosActivity
 * from the intent that Calculate started. It then reads the views back, so the form, the
 * calculator and the screen's formatting are tested together.
 */
package com.belvinex.fitnesscheck;

import static com.belvinex.fitnesscheck.MeasurementForm.calculate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultadosActivityTest {

    /**
     * A fresh MainActivity on each call picks up whatever units the preferences hold at that
     * moment.
     */
    private static ResultadosActivity resultsFor(boolean male, String... values) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent intent = calculate(main, male, 2, values);
        return Robolectric.buildActivity(ResultadosActivity.class, intent).setup().get();
    }

    private static String text(ResultadosActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Resource id of the silhouette image actually set, for comparing with R.drawable ids.
     */
    private static int drawable(ResultadosActivity activity) {
        ImageView image = activity.findViewById(R.id.imgResultadosSiluetas);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheFiguresInKilograms() {
        // The same body as FitnessCalculatorTest's obese man: 200 cm tall with a 124 cm waist.
        ResultadosActivity results = resultsFor(true, "30", "120", "200", "40", "124", "110", "19", "");
        assertEquals("120 Kg", text(results, R.id.txtResultadosPesoActual));
        // Weights show up to one decimal, and none on a whole number: 120 rather than 120.0.
        assertEquals("87.8 Kg", text(results, R.id.txtResultadosPesoIdeal));
        // A 19 cm wrist at 200 cm gives a thin frame, so the range runs from 90 % of 87.8, about
        // 79, up to 87.8.
        assertEquals(results.getString(R.string.resultados_peso_complexion_delgada), text(results, R.id.txtResultadosPesoComplexion));
        assertEquals("79 - 87.8 Kg", text(results, R.id.txtResultadosRangoPesoIdealAjustado));
        assertEquals("34.8 %", text(results, R.id.txtResultadosGCActual));
        assertEquals("7 - 20 %", text(results, R.id.txtResultadosGCIdeal));

        TextView condition = results.findViewById(R.id.txtResultadosGCCondicion);
        assertEquals(results.getString(R.string.resultados_grasa_corporal_obeso), condition.getText().toString());
        assertEquals(results.getResources().getColor(R.color.obeso), condition.getCurrentTextColor());
        assertEquals(R.drawable.img_obeso, drawable(results));

        // Fat mass is 34.8 % of 120, about 41.8, and lean mass is the remaining 78.2.
        assertEquals("41.8 Kg", text(results, R.id.txtResultadosMasaGrasaTotal));
        assertEquals("78.2 Kg", text(results, R.id.txtResultadosMasaMagraTotal));
        assertEquals("22.3 Kg", text(results, R.id.txtResultadosPerdidaRecomendada));

        TextView risk = results.findViewById(R.id.txtResultadosRiesgo);
        // A waist of 124 over a hip of 110 is a ratio of about 1.13, shown as very high risk in
        // the morbid colour.
        assertEquals(results.getString(R.string.resultados_riesgo_muyalto), risk.getText().toString());
        assertEquals(results.getResources().getColor(R.color.morbidez), risk.getCurrentTextColor());

        // Basal 10 × 120 + 6.25 × 200 − 150 + 5 = 2305, and activity 0.55 × 2305 = 1267.75 shown
        // as 1,268. The total of 3572.75 shows as 3,573, so calories are rounded and grouped by
        // thousands.
        assertEquals("3,573 Kcal", text(results, R.id.txtResultadosMetabolismoTotal));
        assertEquals("2,305 Kcal", text(results, R.id.txtResultadosMetabolismoBasal));
        assertEquals("1,268 Kcal", text(results, R.id.txtbResultadosMetabolismoActividad));
        // 3,106 is the total less 2 × 7000 / 30 ≈ 466.7, the balance for losing 2 Kg a month.
        assertEquals("3,106 Kcal", text(results, R.id.txtbResultadosMetabolismoConsumo02));
        assertEquals(results.getString(R.string.resultados_metabolismo_perdida_4K_mes),
                text(results, R.id.txtbResultadosMetabolismoPerdida03));
    }

    @Test
    public void showsTheFiguresInPounds() {
        // Units are saved before resultsFor creates MainActivity, so the form reads its entries as
        // inches and pounds.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("LongitudUnit", "in").putString("PesoUnit", "Lb").commit();
        ResultadosActivity results = resultsFor(false, "30", "150", "65", "13.5", "30", "39", "6", "");
        assertEquals("150 Lb", text(results, R.id.txtResultadosPesoActual));
        assertTrue(text(results, R.id.txtResultadosMasaGrasaTotal).endsWith(" Lb"));
        assertTrue(text(results, R.id.txtResultadosRangoPesoIdealAjustado).endsWith(" Lb"));
        assertEquals(R.drawable.img_saludable_m, drawable(results));
        // In pounds the loss lines offer 2, 5 and 10 Lb a month instead of kilogram steps.
        assertEquals(results.getString(R.string.resultados_metabolismo_perdida_2LB_mes),
                text(results, R.id.txtbResultadosMetabolismoPerdida01));
        assertEquals(results.getString(R.string.resultados_metabolismo_perdida_5LB_mes),
                text(results, R.id.txtbResultadosMetabolismoPerdida02));
        assertEquals(results.getString(R.string.resultados_metabolismo_perdida_10LB_mes),
                text(results, R.id.txtbResultadosMetabolismoPerdida03));

        // Up is shown, and goes to the parent that the manifest names.
        assertTrue(shadowOf(results).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(results));
    }
}
