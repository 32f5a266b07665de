/*
 * Checks FitnessCalculator's results against worked figures, with one test per rule: body fat and
 * the masses derived from it, unit conversion, fat categories, waist-hip risk, frame from wrist or
 * elbow, recommended loss, and calories. Each case builds a calculator through calc or the full
 * constructor and compares its getters with fixed numbers, so a changed formula shows up as a
 * failed expected value.
 */
package com.belvinex.fitnesscheck;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** FitnessCalculator's rules, through its constructor as MainActivity calls it (cm, Kg, activity 2 unless said). */
public class FitnessCalculatorTest {

    /**
     * Tolerance for figures given to six decimals. Checks whose expected value is itself built
     * from a rounded figure use 1e-5 instead.
     */
    private static final double EPS = 1e-6;

    /**
     * Arguments follow the constructor's order after the two units. An elbow of 0.0 leaves the
     * frame to the wrist, as elbowTakesPrecedenceOverWristForTheFrame shows.
     */
    private static FitnessCalculator calc(String sex, int age, double height, double weight, double neck,
                                          double waist, double hip, double wrist, double elbow) {
        return new FitnessCalculator("cm", "Kg", sex, age, height, weight, neck, waist, hip, wrist, elbow, 2);
    }

    @Test
    public void bodyFatFollowsTheNavyFormulaForEachSex() {
        FitnessCalculator man = calc("H", 30, 180.0, 80.0, 40.0, 90.0, 100.0, 17.5, 0.0);
        // Matches the Navy formula for men: 495 / (1.0324 − 0.19077·log10(90 − 40) +
        // 0.15456·log10(180)) − 450 ≈ 18.3675.
        assertEquals(18.367495, man.getBodyFatPercent(), EPS);
        assertEquals(80.0 * 18.367495 / 100, man.getFatMass(), 1e-5);
        // Fat and lean mass together make up the whole weight.
        assertEquals(80.0, man.getFatMass() + man.getLeanMass(), EPS);
        assertEquals(7, (int) man.getIdealBodyFatMin());
        assertEquals(20, (int) man.getIdealBodyFatMax());
        assertEquals(72.75, man.getIdealWeight(), EPS);

        FitnessCalculator woman = calc("M", 30, 165.0, 60.0, 34.0, 75.0, 100.0, 15.0, 0.0);
        // Matches the women's form, which uses waist plus hip minus neck: 495 / (1.29579 −
        // 0.35004·log10(75 + 100 − 34) + 0.221·log10(165)) − 450 ≈ 28.9359.
        assertEquals(28.935871, woman.getBodyFatPercent(), EPS);
        assertEquals(21, (int) woman.getIdealBodyFatMin());
        assertEquals(33, (int) woman.getIdealBodyFatMax());
    }

    @Test
    public void inchesAndPoundsGiveTheFiguresOfCentimetresAndKilograms() {
        FitnessCalculator metric = calc("H", 30, 180.0, 80.0, 40.0, 90.0, 100.0, 17.5, 0.0);
        // The same body in inches and pounds: each length is divided by 2.54 and the weight by
        // 0.45359237.
        FitnessCalculator imperial = new FitnessCalculator("in", "Lb", "H", 30, 180 / 2.54, 80 / 0.45359237,
                40 / 2.54, 90 / 2.54, 100 / 2.54, 17.5 / 2.54, 0.0, 2);
        assertEquals(metric.getBodyFatPercent(), imperial.getBodyFatPercent(), EPS);
        // getWeight stays in kilograms in either unit, while getWeightLb gives pounds.
        assertEquals(80.0, imperial.getWeight(), EPS);
        assertEquals(80 / 0.45359237, imperial.getWeightLb(), EPS);
        assertEquals(metric.getBmr(), imperial.getBmr(), EPS);
        // Pound figures are the kilogram figures times 2.20462262.
        assertEquals(metric.getIdealWeight() * 2.20462262, imperial.getIdealWeightLb(), EPS);
        assertEquals(metric.getFatMass() * 2.20462262, imperial.getFatMassLb(), EPS);
        assertEquals(metric.getBodyCategory(), imperial.getBodyCategory());
    }

    @Test
    public void categoryBandsRunFromExtraThinToMorbid() {
        // Body fat over 25 % at 30: waist/height exactly 0.63 is morbid, just below it obese.
        assertEquals(6, (int) calc("H", 30, 200.0, 120.0, 40.0, 126.0, 110.0, 19.0, 0.0).getFatCategory());
        // 124 / 200 = 0.62, under the 0.63 bound, so the result is obese rather than morbid.
        assertEquals(5, (int) calc("H", 30, 200.0, 120.0, 40.0, 124.0, 110.0, 19.0, 0.0).getFatCategory());
        // The under-20 band has no category 6.
        assertEquals(5, (int) calc("H", 18, 200.0, 120.0, 40.0, 126.0, 110.0, 19.0, 0.0).getFatCategory());
        // The reference man, at 18.4 % body fat, falls in category 3.
        assertEquals(3, (int) calc("H", 30, 180.0, 80.0, 40.0, 90.0, 100.0, 17.5, 0.0).getFatCategory());
        // Women: 0.58 is the bound.
        assertEquals(6, (int) calc("M", 30, 200.0, 110.0, 34.0, 116.0, 120.0, 17.0, 0.0).getFatCategory());
        // 114 / 200 = 0.57 gives 5, while 116 / 200 = 0.58 above gives 6.
        assertEquals(5, (int) calc("M", 30, 200.0, 110.0, 34.0, 114.0, 120.0, 17.0, 0.0).getFatCategory());
        // Thin: under 7 % at 30; extra thin only with a waist under 0.34 of the height.
        assertEquals(2, (int) calc("H", 30, 180.0, 60.0, 40.0, 70.0, 90.0, 17.0, 0.0).getFatCategory());
        // 60 / 180 ≈ 0.333 is under 0.34 and gives 1, while 70 / 180 ≈ 0.389 above stays at 2.
        assertEquals(1, (int) calc("H", 30, 180.0, 60.0, 40.0, 60.0, 90.0, 17.0, 0.0).getFatCategory());
    }

    @Test
    public void waistHipRiskTakesTheLowerRatingOnABound() {
        // Ratios are waist over hip: for a man of 25, 83/100 rates 0 and 84/100 rates 1.
        assertEquals(0, (int) calc("H", 25, 180.0, 80.0, 40.0, 83.0, 100.0, 17.5, 0.0).getWaistHipRisk());
        assertEquals(1, (int) calc("H", 25, 180.0, 80.0, 40.0, 84.0, 100.0, 17.5, 0.0).getWaistHipRisk());
        // At 45 a man's 1.00 rates 2 and 1.01 rates 3; a woman of 65 moves from 2 to 3 between
        // 0.90 and 0.91.
        assertEquals(2, (int) calc("H", 45, 180.0, 80.0, 40.0, 100.0, 100.0, 17.5, 0.0).getWaistHipRisk());
        assertEquals(3, (int) calc("H", 45, 180.0, 80.0, 40.0, 101.0, 100.0, 17.5, 0.0).getWaistHipRisk());
        assertEquals(2, (int) calc("M", 65, 165.0, 60.0, 34.0, 90.0, 100.0, 15.0, 0.0).getWaistHipRisk());
        assertEquals(3, (int) calc("M", 65, 165.0, 60.0, 34.0, 91.0, 100.0, 15.0, 0.0).getWaistHipRisk());
    }

    @Test
    public void elbowTakesPrecedenceOverWristForTheFrame() {
        // 175 cm over a 15 cm wrist is a thin frame: ideal weight down to 90 %.
        FitnessCalculator wristOnly = calc("H", 45, 175.0, 75.0, 38.0, 85.0, 98.0, 15.0, 0.0);
        // 175 / 15 ≈ 11.7 gives frame -1, which moves the range to 69.375 × 0.9 = 62.44 up to
        // 69.375.
        assertEquals(-1, (int) wristOnly.getBodyCategory());
        assertEquals(69.375 * 0.9, wristOnly.getAdjustedIdealWeightLow(), EPS);
        assertEquals(69.375, wristOnly.getAdjustedIdealWeightHigh(), EPS);

        FitnessCalculator strongElbow = calc("H", 45, 175.0, 75.0, 38.0, 85.0, 98.0, 15.0, 7.6);
        // A non-zero elbow decides the frame instead of the wrist: 7.6 cm gives 1 and a range up
        // to 110 %.
        assertEquals(1, (int) strongElbow.getBodyCategory());
        assertEquals(69.375, strongElbow.getAdjustedIdealWeightLow(), EPS);
        assertEquals(69.375 * 1.1, strongElbow.getAdjustedIdealWeightHigh(), EPS);

        FitnessCalculator elbowOnBound = calc("H", 45, 175.0, 75.0, 38.0, 85.0, 98.0, 15.0, 7.5);
        // Exactly 7.5 cm gives 0, with a range of 5 % either side of 69.375.
        assertEquals(0, (int) elbowOnBound.getBodyCategory());
        assertEquals(69.375 * 0.95, elbowOnBound.getAdjustedIdealWeightLow(), EPS);
        assertEquals(69.375 * 1.05, elbowOnBound.getAdjustedIdealWeightHigh(), EPS);
    }

    @Test
    public void recommendedLossBringsBodyFatDownToTheTarget() {
        FitnessCalculator heavy = calc("H", 45, 175.0, 95.0, 38.0, 104.0, 105.0, 18.0, 0.0);
        // The loss is the weight that, taken wholly from fat, brings body fat to 22 %: (fat mass −
        // 9.336) / (95 − 9.336) = 0.22.
        double loss = heavy.getRecommendedLoss();
        assertEquals(9.335953, loss, 1e-5);
        assertEquals(0.22, (heavy.getFatMass() - loss) / (95.0 - loss), EPS);
        assertEquals(loss * 2.20462262, heavy.getRecommendedLossLb(), EPS);

        // The reference man gets exactly 0, hence the zero tolerance.
        assertEquals(0.0, calc("H", 30, 180.0, 80.0, 40.0, 90.0, 100.0, 17.5, 0.0).getRecommendedLoss(), 0.0);
    }

    @Test
    public void caloriesFollowBasalMetabolismActivityAndMonthlyLoss() {
        FitnessCalculator man = calc("H", 30, 180.0, 80.0, 40.0, 90.0, 100.0, 17.5, 0.0);
        // A man's basal metabolism: 10 × 80 + 6.25 × 180 − 5 × 30 + 5 = 1780.
        assertEquals(1780.0, man.getBmr(), EPS);
        // Activity level 2 adds 55 % of the basal figure, for a total of 1780 × 1.55 = 2759.
        assertEquals(0.55 * 1780.0, man.getActivityCalories(), EPS);
        // Each kilogram lost per month costs 7000 kcal spread over 30 days: 2759 − 233.33 =
        // 2525.67 for 1 kg.
        assertEquals(2759.0 - 7000.0 / 30, man.calorieBalance(1), EPS);
        assertEquals(2759.0 - 4 * 7000.0 / 30, man.calorieBalance(4), EPS);
        // The pound version converts to kilograms first: 2 Lb is about 0.907 kg.
        assertEquals(2759.0 - 0.45359237 * 2 * 7000 / 30, man.calorieBalanceFromLb(2), EPS);

        FitnessCalculator woman = new FitnessCalculator("cm", "Kg", "M", 30, 165.0, 60.0, 34.0, 75.0, 100.0, 15.0, 0.0, 0);
        // A woman's formula ends in −161 instead of +5, and level 0 adds only 20 %.
        assertEquals(600 + 6.25 * 165 - 150 - 161, woman.getBmr(), EPS);
        assertEquals(0.2 * woman.getBmr(), woman.getActivityCalories(), EPS);
    }
}
