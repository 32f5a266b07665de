/*
 * Computes body-composition and energy figures from one set of measurements. The constructor turns
 * lengths into centimeters and weight into kilograms, keeps inch and pound copies, and then calls
 * recalculateAll. That method runs the calculate methods in a fixed order and stores each result,
 * plus a pound version of every weight result, in fields that the getters read. Each formula and
 * lookup table has one variant for gender "H" and another for any other string, and the tables
 * also branch on age bands. The calculate methods depend only on their arguments, except
 * calculateActivityCalories, which reads this.age, and the calorie-balance methods, which read the
 * bmr and activityCalories fields.
 */
package com.belvinex.fitnesscheck;

import java.io.Serializable;

/**
 * The constructor is the only place in this class that writes the input fields, so all derived
 * fields are computed once during construction.
 */
public class FitnessCalculator implements Serializable {

    /**
     * These conversion factors are instance fields, not constants, so they are serialized with
     * each object. cmToInch is a rounded reciprocal of inchToCm (1/2.54 ≈ 0.393701), so 100 cm
     * becomes 39.37 in and converts back to 99.9998 cm, not exactly 100.
     */
    private double cmToInch = 0.3937;
    private double inchToCm = 2.54;
    /**
     * kgToLb times lbToKg is about 1.0000000, so weight converts back and forth closely. Every *Lb
     * field in this class is derived with kgToLb.
     */
    private double kgToLb = 2.20462262;
    private double lbToKg = 0.45359237;
    private String weightUnit;
    /**
     * In every gender test only the exact string "H" selects the first formula or table. Any other
     * value, including "h", takes the else branch.
     */
    private String gender;
    private Integer age;
    private String lengthUnit;
    /**
     * After construction these length fields are always in centimeters, whichever lengthUnit was
     * given. recalculateAll passes these values, not the *Inches copies, to every calculate
     * method.
     */
    private Double height;
    private Double neck;
    private Double waist;
    private Double hip;
    private Double wrist;
    private Double elbow;
    /**
     * Always kilograms after construction. weightLb holds the same weight in pounds.
     */
    private Double weight;
    private Double weightLb;
    private Double heightInches;
    private Double neckInches;
    private Double waistInches;
    private Double hipInches;
    private Double wristInches;
    private Double elbowInches;
    /**
     * Scales the multiplier in calculateActivityCalories, so it must be non-null.
     */
    private Integer activityLevel;
    private Double idealWeight;
    private Double idealWeightLb;
    private Double adjustedIdealWeightLow;
    private Double adjustedIdealWeightLowLb;
    private Double adjustedIdealWeightHigh;
    private Double adjustedIdealWeightHighLb;
    private Double bodyFatPercent;
    private Integer idealBodyFatMax;
    private Integer idealBodyFatMin;
    private Double fatMass;
    private Double fatMassLb;
    private Double leanMass;
    private Double leanMassLb;
    /**
     * fatCategory ranges from 1 to 6, bodyCategory is -1, 0 or 1, and waistHipRisk ranges from 0
     * to 3.
     */
    private Integer fatCategory;
    private Integer bodyCategory;
    private Integer waistHipRisk;
    private Double bmr;
    private Double activityCalories;
    private Double recommendedLoss;
    private Double recommendedLossLb;

    /**
     * All numeric arguments are unboxed in arithmetic, so a null measurement, age or activityLevel
     * throws NullPointerException. lengthUnit, weightUnit and gender must be non-null because
     * equals is called on them.
     */
    public FitnessCalculator(String lengthUnit, String weightUnit, String gender, Integer age, Double height, Double weight, Double neck, Double waist, Double hip, Double wrist, Double elbow, Integer activityLevel) {

        // These three are stored unchanged and are read only through recalculateAll.
        this.gender = gender;
        this.age = age;
        this.activityLevel = activityLevel;
        this.lengthUnit = lengthUnit;
        this.weightUnit = weightUnit;

        // Only the exact string "cm" takes the metric branch. Any other lengthUnit is treated as
        // inches.
        if (lengthUnit.equals("cm")) {

            this.height = height;
            this.neck = neck;
            this.waist = waist;
            this.hip = hip;
            this.wrist = wrist;
            this.elbow = elbow;

            // Example: a height of 180 cm gives heightInches 180 × 0.3937 = 70.866.
            heightInches = height * cmToInch;
            neckInches = neck * cmToInch;
            waistInches = waist * cmToInch;
            hipInches = hip * cmToInch;
            wristInches = wrist * cmToInch;
            elbowInches = elbow * cmToInch;
        } else {

            // Here the unqualified names are the parameters in inches. Example: a height of 70 in
            // becomes 70 × 2.54 = 177.8 cm, and that is the height every formula uses.
            this.height = height * inchToCm;
            this.neck = neck * inchToCm;
            this.waist = waist * inchToCm;
            this.hip = hip * inchToCm;
            this.wrist = wrist * inchToCm;
            this.elbow = elbow * inchToCm;

            heightInches = height;
            neckInches = neck;
            waistInches = waist;
            hipInches = hip;
            wristInches = wrist;
            elbowInches = elbow;
        }

        // Only the exact, case-sensitive "Kg" selects the first branch; any other value is treated
        // as pounds. In both branches this.weight ends up in kg and weightLb in lb.
        if (weightUnit.equals("Kg")) {
            this.weight = weight;
            // Example: 80 kg gives 80 × 2.20462262 ≈ 176.37 lb.
            weightLb = weight * kgToLb;
        } else {
            weightLb = weight;
            this.weight = weight * lbToKg;
        }

        // This must run after every field above is set, because it reads them all. Running it
        // earlier would unbox null fields and throw.
        recalculateAll();
    }

    // Fat mass to lose so that body fat drops to the given percentage; 0 when already at or below it.
    public Double calculateRecommendedLoss(Double fatMass, Double bodyFatPercent, Integer targetPercent, Double weight) {
        Double result = 0.0;
        // Both operands are unboxed here, so a null bodyFatPercent or targetPercent throws.
        if (bodyFatPercent > targetPercent) {
            double targetFatMass = (targetPercent * weight) / 100;
            // targetPercent is divided as a double; Integer targetPercent/100 would truncate to 0.
            // Example: fatMass=20, weight=80, targetPercent=20 gives targetFatMass 16 and result
            // (20-16)/0.8 = 5, and (20-5)/(80-5) = 20%.
            result = ((fatMass - targetFatMass)/(1-(targetPercent/(double) 100) ));
        }
        return result;
    }

    /**
     * 7000.0 keeps the division in floating point. Example: kgPerMonth=3 subtracts 700. bmr and
     * activityCalories must already be set by recalculateAll.
     */
    public Double calorieBalance(Integer kgPerMonth) {
        // A kgPerMonth of 0 returns bmr + activityCalories, and a negative value adds calories
        // instead of subtracting them.
        return bmr + activityCalories - (kgPerMonth * 7000.0 / 30);
    }

    /**
     * -1 gives 90%, 1 leaves idealWeight unchanged, and any other value, including 0, gives 95%.
     * Example: idealWeight=70 gives 63, 70 or 66.5.
     */
    public Double calculateAdjustedIdealWeightLow(Integer bodyCategory, Double idealWeight) {
        double result = idealWeight;
        // bodyCategory is unboxed for each comparison, so a null value throws.
        if (bodyCategory == -1) {
            result = idealWeight * 0.9;
        } else if (bodyCategory == 1) {
            result = idealWeight;
        } else {
            result = idealWeight * 0.95;
        }
        return result;
    }

    /**
     * The age parameter is not read. The bmr below uses this.age, so it equals
     * calculateBmr(gender, weight, height, this.age), and the local bmr shadows the field.
     */
    public Double calculateActivityCalories(Integer activityLevel, String gender, Double weight, Double height, Integer age) {

        Double bmr = gender.equals("H") ?
                (10 * weight + 6.25 * height - 5 * this.age + 5) :
                (10 * weight + 6.25 * height - 5 * this.age - 161);

        // Linear multiplier on the bmr above. Example: activityLevel=0 gives 0.2 and 4 gives 0.9.
        double activityFactor = activityLevel * 0.175 + 0.2;
        // The result is the factor times bmr, not bmr plus that amount. calorieBalance adds it to
        // bmr separately. Example: bmr 1700 with activityLevel 2 gives 0.55 × 1700 = 935.
        return activityFactor * bmr;
    }

    /**
     * Takes centimeters, and the "H" formula ignores hip. Math.log10 returns -Infinity for zero
     * and NaN for a negative value, so waist must exceed neck (or waist + hip must exceed neck)
     * for a finite result. Example: "H" with waist 90, neck 40 and height 180 gives 495 / (1.0324
     * − 0.19077 × 1.69897 + 0.15456 × 2.25527) − 450 ≈ 18.37.
     */
    public Double calculateBodyFatPercent(String gender, Double waist, Double hip, Double neck, Double height) {

        Double bf = 0.0;

        if (gender.equals("H")) {
            bf = 495 / (1.0324 - 0.19077 * Math.log10(waist - neck) + 0.15456 * Math.log10(height)) - 450;

        } else {
            bf = 495 / (1.29579 - 0.35004 * Math.log10(waist + hip - neck) + 0.22100 * Math.log10(height)) - 450;
        }

        return bf;
    }

    /**
     * This recomputes body fat from the measurements instead of reading the bodyFatPercent field.
     * Example: 80 kg at 18.37% gives about 14.70 kg.
     */
    public Double calculateFatMass(String gender, Double waist, Double hip, Double neck, Double height, Double weight) {
        Double bf = calculateBodyFatPercent(gender, waist, hip, neck, height);
        return weight * bf / 100;
    }

    /**
     * Weight in kg, height in cm, age in years. Example: "H", 80, 180, 30 gives 800 + 1125 − 150 +
     * 5 = 1780, and any other gender gives 1614.
     */
    public Double calculateBmr(String gender, Double weight, Double height, Integer age) {

        return gender.equals("H") ?
                (10 * weight + 6.25 * height - 5 * age + 5) :
                (10 * weight + 6.25 * height - 5 * age - 161);

    }

    /**
     * Averages two height-based estimates. The divisor is the int 4 for "H" and 2 otherwise, but
     * (height − 150) is a double, so the division stays in floating point. Example: "H", 180 cm,
     * age 30 gives pI = 80 − 7.5 + 0.5 = 73.0 and pII = 50 + 22.5 = 72.5, so the result is 72.75.
     */
    public Double calculateIdealWeight(String gender, Double height, Integer age) {

        Double pI = (height - 100 - (height - 150) / ((gender.equals("H")) ? 4 : 2) + (age - 20) / 20.0);
        Double pII = 50 + 0.75 * (height - 150);

        return (pI + pII) / 2;
    }

    /**
     * Picks a threshold set by gender and by age band (under 30, 30–39, 40–49, 50–59, 60 and over)
     * and returns 0 to 3 as the ratio rises. The bands do not overlap, and within each band the
     * tests cover every finite ratio, so exactly one assignment fires. Example: "H", age 30, waist
     * 90 and hip 100 give a ratio of 0.90, which lies in (0.84, 0.92] and returns 1.
     */
    public Integer calculateWaistHipRisk(Integer age, Double hip, Double waist, String gender) {

        Integer risk = 0;
        Double ratio = 0.0;


        // Division of Doubles. A zero hip with a positive waist gives Infinity and risk 3. If both
        // are zero the ratio is NaN, every test fails, and risk stays 0.
        ratio = waist / hip;
        if (gender.equals("H")) {

            if (age < 30) {
                if (ratio <= 0.83) {
                    risk = 0;
                }
                if (ratio > 0.83 && ratio <= 0.89) {
                    risk = 1;
                }
                if (ratio > 0.89 && ratio <= 0.94) {
                    risk = 2;
                }
                if (ratio > 0.94) {
                    risk = 3;
                }
            }
            if (age >= 30 && age < 40) {
                if (ratio <= 0.84) {
                    risk = 0;
                }
                if (ratio > 0.84 && ratio <= 0.92) {
                    risk = 1;
                }
                if (ratio > 0.92 && ratio <= 0.96) {
                    risk = 2;
                }
                if (ratio > 0.96) {
                    risk = 3;
                }
            }


            if (age >= 40 && age < 50) {
                if (ratio <= 0.88) {
                    risk = 0;
                }
                if (ratio > 0.88 && ratio <= 0.96) {
                    risk = 1;
                }
                if (ratio > 0.96 && ratio <= 1.00) {
                    risk = 2;
                }
                if (ratio > 1.00) {
                    risk = 3;
                }
            }

            if (age >= 50 && age < 60) {
                if (ratio <= 0.90) {
                    risk = 0;
                }
                if (ratio > 0.90 && ratio <= 0.97) {
                    risk = 1;
                }
                if (ratio > 0.97 && ratio <= 1.02) {
                    risk = 2;
                }
                if (ratio > 1.02) {
                    risk = 3;
                }
            }

            if (age >= 60) {
                if (ratio <= 0.91) {
                    risk = 0;
                }
                if (ratio > 0.91 && ratio <= 0.99) {
                    risk = 1;
                }
                if (ratio > 0.99 && ratio <= 1.03) {
                    risk = 2;
                }
                if (ratio > 1.03) {
                    risk = 3;
                }
            }

        } else {

            if (age < 30) {
                if (ratio <= 0.71) {
                    risk = 0;
                }
                if (ratio > 0.71 && ratio <= 0.78) {
                    risk = 1;
                }
                if (ratio > 0.78 && ratio <= 0.82) {
                    risk = 2;
                }
                if (ratio > 0.82) {
                    risk = 3;
                }
            }
            if (age >= 30 && age < 40) {
                if (ratio <= 0.72) {
                    risk = 0;
                }
                if (ratio > 0.72 && ratio <= 0.79) {
                    risk = 1;
                }
                if (ratio > 0.79 && ratio <= 0.84) {
                    risk = 2;
                }
                if (ratio > 0.84) {
                    risk = 3;
                }
            }


            if (age >= 40 && age < 50) {
                if (ratio <= 0.73) {
                    risk = 0;
                }
                if (ratio > 0.73 && ratio <= 0.80) {
                    risk = 1;
                }
                if (ratio > 0.80 && ratio <= 0.87) {
                    risk = 2;
                }
                if (ratio > 0.87) {
                    risk = 3;
                }
            }

            if (age >= 50 && age < 60) {
                if (ratio <= 0.74) {
                    risk = 0;
                }
                if (ratio > 0.74 && ratio <= 0.82) {
                    risk = 1;
                }
                if (ratio > 0.82 && ratio <= 0.88) {
                    risk = 2;
                }
                if (ratio > 0.88) {
                    risk = 3;
                }
            }

            if (age >= 60) {
                if (ratio <= 0.76) {
                    risk = 0;
                }
                if (ratio > 0.76 && ratio <= 0.84) {
                    risk = 1;
                }
                if (ratio > 0.84 && ratio <= 0.90) {
                    risk = 2;
                }
                if (ratio > 0.90) {
                    risk = 3;
                }
            }
        }


        return risk;
    }

    /**
     * Each height band below has three elbow tests that cover every value, so exactly one of -1, 0
     * or 1 is assigned per band.
     */
    public Integer calculateBodyCategory(String gender, Double wrist, Double elbow, Double height) {
        Integer category = 0;
        Double heightWristRatio = 0.0;

        // A positive elbow takes precedence, and wrist is used only when elbow is not positive.
        // When neither is positive, the result stays 0. The result is -1, 0 or 1 and picks the
        // factor in calculateAdjustedIdealWeightLow and calculateAdjustedIdealWeightHigh. elbow
        // and height are in cm, as are the thresholds below, whichever unit was entered.
        if (elbow > 0) {


            if (gender.equals("H")) {

                if (height < 159.0) {

                    if (elbow < 6.4) {
                        category = -1;
                    }
                    if (elbow >= 6.4 && elbow <= 7.3) {
                        category = 0;
                    }
                    if (elbow > 7.3) {
                        category = 1;
                    }
                }

                if ((height >= 159) && (height < 169)) {

                    if (elbow < 6.7) {
                        category = -1;
                    }
                    if (elbow >= 6.7 && elbow <= 7.3) {
                        category = 0;
                    }
                    if (elbow > 7.3) {
                        category = 1;
                    }
                }
                // Example: "H" at 175 cm with elbow 7.2 falls in this band, and 7 ≤ 7.2 ≤ 7.5
                // gives 0.
                if ((height >= 169) && (height < 179)) {

                    if (elbow < 7) {
                        category = -1;
                    }
                    if (elbow >= 7 && elbow <= 7.5) {
                        category = 0;
                    }
                    if (elbow > 7.5) {
                        category = 1;
                    }
                }
                if ((height >= 179) && (height < 189)) {

                    if (elbow < 7) {
                        category = -1;
                    }
                    if ((elbow >= 7) && (elbow <= 7.9)) {
                        category = 0;

                    }
                    if (elbow > 7.9) {
                        category = 1;
                    }
                }

                if (height >= 189) {

                    if (elbow < 7.3) {
                        category = -1;
                    }
                    if ((elbow >= 7.3) && (elbow <= 8.3)) {
                        category = 0;
                    }
                    if (elbow > 8.3) {
                        category = 1;
                    }
                }
            } else {

                if (height < 159) {

                    if (elbow < 5.7) {
                        category = -1;
                    }
                    if ((elbow >= 5.7) && (elbow <= 6.4)) {
                        category = 0;

                    }
                    if (elbow > 6.4) {
                        category = 1;
                    }
                }

                // For non-"H" there are only three height bands, and 159 up to 179 forms one band.
                if ((height >= 159) && (height < 179)) {

                    if (elbow < 6.0) {
                        category = -1;
                    }
                    if ((elbow >= 6.0) && (elbow <= 6.7)) {
                        category = 0;

                    }
                    if (elbow > 6.7) {
                        category = 1;

                    }
                }

                if (height >= 179) {

                    if (elbow < 6.3) {
                        category = -1;

                    }
                    if ((elbow >= 6.3) && (elbow <= 7.0)) {
                        category = 0;
                    }
                    if (elbow > 7.0) {
                        category = 1;

                    }
                }
            }
        } else {
            if (wrist > 0) {

                // A higher height/wrist ratio gives -1. Example: "H" with 180/17.5 ≈ 10.29 falls
                // between 9.5 and 10.5 and gives 0.
                heightWristRatio = height / wrist;
                if (gender.equals("H")) {

                    if (heightWristRatio >= 10.5) {
                        category = -1;

                    }
                    if ((heightWristRatio < 10.5) && (heightWristRatio > 9.5)) {
                        category = 0;

                    }
                    if (heightWristRatio <= 9.5) {
                        category = 1;

                    }
                } else {

                    if (heightWristRatio >= 11) {
                        category = -1;

                    }
                    if ((heightWristRatio < 11) && (heightWristRatio > 10)) {
                        category = 0;

                    }
                    if (heightWristRatio <= 10) {
                        category = 1;

                    }
                }

            }

        }

        return category;
    }

    /**
     * The result starts at 3 and changes only when a test matches. In each band, categories 1 and
     * 2 split the lowest body-fat range at a waistHeightRatio of 0.34. Under age 20 the top
     * body-fat range always gives 5, and 6 is reached only from age 20 when the waist ratio is
     * high. If bodyFat is NaN, every test fails and 3 is kept. Example: "H", age 30, waist 90,
     * height 180 gives a ratio of 0.5 and a body fat of about 18.37, so the result is 3.
     */
    public Integer calculateFatCategory(String gender, Double waist, Double hip, Double neck, Double height, Integer age) {

        Integer category = 3;
        Double waistHeightRatio = 0.0;
        Double bodyFat = 0.0;


        bodyFat = calculateBodyFatPercent(gender, waist, hip, neck, height);
        // Both values are in centimeters, so the ratio has no unit.
        waistHeightRatio = waist / height;

        if (gender.equals("H")) {

            if (age < 20) {
                if ((waistHeightRatio < 0.34) && (bodyFat < 10)) {
                    category = 1;
                }
                if ((waistHeightRatio >= 0.34) && (bodyFat < 10)) {
                    category = 2;
                }
                if ((bodyFat >= 10) && (bodyFat < 20)) {
                    category = 3;
                }
                if ((bodyFat >= 20) && (bodyFat < 24)) {
                    category = 4;
                }
                if (bodyFat >= 24) {
                    category = 5;
                }
            }
            if ((age >= 20) && (age < 40)) {
                if ((waistHeightRatio < 0.34) && (bodyFat < 7)) {
                    category = 1;
                }
                if ((waistHeightRatio >= 0.34) && (bodyFat < 7)) {
                    category = 2;
                }
                if ((bodyFat >= 7) && (bodyFat < 20)) {
                    category = 3;
                }
                if ((bodyFat >= 20) && (bodyFat < 25)) {
                    category = 4;
                }
                if ((bodyFat >= 25) && (waistHeightRatio <= 0.63)) {
                    category = 5;
                }
                // At waistHeightRatio exactly 0.63, both this test and the previous one pass.
                // Because this one runs later, the result is 6. The same holds for 0.58 in the other branch.
                if ((bodyFat >= 25) && (waistHeightRatio >= 0.63)) {
                    category = 6;
                }
            }
            if ((age >= 40) && (age < 60)) {
                if ((waistHeightRatio < 0.34) && (bodyFat < 10)) {
                    category = 1;
                }
                if ((waistHeightRatio >= 0.34) && (bodyFat < 10)) {
                    category = 2;
                }
                if ((bodyFat >= 10) && (bodyFat < 22)) {
                    category = 3;
                }
                if ((bodyFat >= 22) && (bodyFat < 28)) {
                    category = 4;
                }
                if ((bodyFat >= 28) && (waistHeightRatio <= 0.63)) {
                    category = 5;
                }
                if ((bodyFat >= 28) && (waistHeightRatio >= 0.63)) {
                    category = 6;
                }
            }
            if (age >= 60) {
                if ((waistHeightRatio < 0.34) && (bodyFat < 12)) {
                    category = 1;
                }
                if ((waistHeightRatio >= 0.34) && (bodyFat < 12)) {
                    category = 2;
                }
                if ((bodyFat >= 12) && (bodyFat < 25)) {
                    category = 3;
                }
                if ((bodyFat >= 25) && (bodyFat < 30)) {
                    category = 4;
                }
                if ((bodyFat >= 30) && (waistHeightRatio <= 0.63)) {
                    category = 5;
                }
                if ((bodyFat >= 30) && (waistHeightRatio >= 0.63)) {
                    category = 6;
                }
            }
        } else {
            if (age < 20) {
                if ((waistHeightRatio < 0.34) && (bodyFat < 15)) {
                    category = 1;
                }
                if ((waistHeightRatio >= 0.34) && (bodyFat < 15)) {
                    category = 2;
                }
                if ((bodyFat >= 15) && (bodyFat < 30)) {
                    category = 3;
                }
                if ((bodyFat >= 30) && (bodyFat < 34)) {
                    category = 4;
                }
                if (bodyFat >= 34) {
                    category = 5;
                }
            }
	
            if ((age >= 20) && (age < 40)) {
                if ((waistHeightRatio < 0.34) && (bodyFat < 21)) {
                    category = 1;
                }
                if ((waistHeightRatio >= 0.34) && (bodyFat < 21)) {
                    category = 2;
                }
                if ((bodyFat >= 21) && (bodyFat < 33)) {
                    category = 3;
                }
                if ((bodyFat >= 33) && (bodyFat < 39)) {
                    category = 4;
                }
                if ((bodyFat >= 39) && (waistHeightRatio <= 0.58)) {
                    category = 5;
                }
                if ((bodyFat >= 39) && (waistHeightRatio >= 0.58)) {
                    category = 6;
                }

            }
            if ((age >= 40) && (age < 60)) {
                if ((waistHeightRatio < 0.34) && (bodyFat < 23)) {
                    category = 1;
                }
                if ((waistHeightRatio >= 0.34) && (bodyFat < 23)) {
                    category = 2;
                }
                if ((bodyFat >= 23) && (bodyFat < 34)) {
                    category = 3;
                }
                if ((bodyFat >= 34) && (bodyFat < 40)) {
                    category = 4;
                }
                if ((bodyFat >= 40) && (waistHeightRatio <= 0.58)) {
                    category = 5;
                }
                if ((bodyFat >= 40) && (waistHeightRatio >= 0.58)) {
                    category = 6;
                }

            }
            if (age >= 60) {
                if ((waistHeightRatio < 0.34) && (bodyFat < 24)) {
                    category = 1;
                }
                if ((waistHeightRatio >= 0.34) && (bodyFat < 24)) {
                    category = 2;
                }
                if ((bodyFat >= 24) && (bodyFat < 36)) {
                    category = 3;
                }
                if ((bodyFat >= 36) && (bodyFat < 41)) {
                    category = 4;
                }
                if ((bodyFat >= 41) && (waistHeightRatio <= 0.58)) {
                    category = 5;
                }
                if ((bodyFat >= 41) && (waistHeightRatio >= 0.58)) {
                    category = 6;
                }

            }
        }

        return category;
    }

    /**
     * This is the body-fat percentage used as the target in calculateRecommendedLoss. Each value
     * equals the upper body-fat bound of category 3 in calculateFatCategory for the same
     * band. The bands cover every age, so the initial 20 is always replaced. A null age throws.
     */
    public Integer calculateIdealBodyFatMax(String gender, Integer age) {
        Integer bodyFatMax = 20;
        if (gender.equals("H")) {
            if (age < 20) {
                bodyFatMax = 20;
            }
            if ((age >= 20) && (age < 40)) {
                bodyFatMax = 20;

            }
            if ((age >= 40) && (age < 60)) {
                bodyFatMax = 22;
            }
            if (age >= 60) {
                bodyFatMax = 25;
            }
        } else {
            if (age < 20) {
                bodyFatMax = 30;
            }
            if ((age >= 20) && (age < 40)) {
                bodyFatMax = 33;
            }
            if ((age >= 40) && (age < 60)) {
                bodyFatMax = 34;
            }
            if (age >= 60) {
                bodyFatMax = 36;
            }
        }
        return bodyFatMax;

    }

    /**
     * Order matters. bodyCategory must precede both adjusted weights. fatMass, bodyFatPercent and
     * idealBodyFatMax must precede recommendedLoss. Each *Lb value is derived from its kg
     * value with kgToLb.
     */
    public void recalculateAll() {


        fatCategory = calculateFatCategory(gender, waist, hip, neck, height, age);
        bodyCategory = calculateBodyCategory(gender, wrist, elbow, height);
        idealWeight = calculateIdealWeight(gender, height, age);
        idealWeightLb = idealWeight * kgToLb;
        adjustedIdealWeightLow = calculateAdjustedIdealWeightLow(bodyCategory, idealWeight);
        adjustedIdealWeightLowLb = adjustedIdealWeightLow * kgToLb;
        adjustedIdealWeightHigh = calculateAdjustedIdealWeightHigh(bodyCategory, idealWeight);
        adjustedIdealWeightHighLb = adjustedIdealWeightHigh * kgToLb;
        // bodyFatPercent, fatMass and leanMass each run calculateBodyFatPercent again on the same
        // fields. As a result, fatMass + leanMass equals weight, and fatMass equals weight ×
        // bodyFatPercent / 100.
        bodyFatPercent = calculateBodyFatPercent(gender, waist, hip, neck, height);
        idealBodyFatMax = calculateIdealBodyFatMax(gender, age);
        idealBodyFatMin = calculateIdealBodyFatMin(gender, age);
        fatMass = calculateFatMass(gender, waist, hip, neck, height, weight);
        fatMassLb = fatMass * kgToLb;
        leanMass = calculateLeanMass(gender, waist, hip, neck, height, weight);
        leanMassLb = leanMass * kgToLb;
        // Example: a non-"H" user aged 30 at 70 kg with 40% body fat has fatMass 28 and target 33.
        // The target fat mass is 23.1, and (28 − 23.1) / 0.67 ≈ 7.31 kg.
        recommendedLoss = calculateRecommendedLoss(fatMass, bodyFatPercent, idealBodyFatMax, weight);
        recommendedLossLb = recommendedLoss * kgToLb;
        waistHipRisk = calculateWaistHipRisk(age, hip, waist, gender);
        // bmr and activityCalories are computed last. They are what calorieBalance and
        // calorieBalanceFromLb read.
        bmr = calculateBmr(gender, weight, height, age);
        activityCalories = calculateActivityCalories(activityLevel, gender, weight, height, age);

    }

    /**
     * This matches calorieBalance with lbPerMonth first converted from pounds to kg. Example:
     * lbPerMonth=2 subtracts about 211.68.
     */
    public Double calorieBalanceFromLb(Integer lbPerMonth) {

        // The expression starts with the double lbToKg and is evaluated left to right, so the
        // product and the division by 30 stay in floating point even though the other operands are
        // ints.
        return bmr + activityCalories - (lbToKg * lbPerMonth * 1000 * 7 / 30);
    }

    /**
     * Each factor is 0.1 above the matching one in calculateAdjustedIdealWeightLow. -1 leaves
     * idealWeight unchanged, 1 gives 110%, and any other value gives 105%. Example: idealWeight=70
     * gives 70, 77 or 73.5.
     */
    public Double calculateAdjustedIdealWeightHigh(Integer bodyCategory, Double idealWeight) {
        double result = idealWeight;
        if (bodyCategory == -1) {
            result = idealWeight;
        } else if (bodyCategory == 1) {
            result = idealWeight * 1.1;
        } else {
            result = idealWeight * 1.05;
        }
        return result;
    }

    /**
     * Equals weight minus calculateFatMass for the same arguments. Example: 80 kg at 18.37% gives
     * about 65.30 kg.
     */
    public Double calculateLeanMass(String gender, Double waist, Double hip, Double neck, Double height, Double weight) {
        Double bodyFat = calculateBodyFatPercent(gender, waist, hip, neck, height);
        Double fatMass = weight * bodyFat / 100;
        return weight - fatMass;
    }

    /**
     * Each value equals the lower body-fat bound of category 3 in calculateFatCategory for
     * the same band. The bands cover every age, so the initial 10 is always replaced.
     */
    public Integer calculateIdealBodyFatMin(String gender, Integer age) {
        Integer bodyFatMin = 10;
        if (gender.equals("H")) {
            if (age < 20) {
                bodyFatMin = 10;
            }
            if ((age >= 20) && (age < 40)) {
                bodyFatMin = 7;

            }
            if ((age >= 40) && (age < 60)) {
                bodyFatMin = 10;

            }
            if (age >= 60) {
                bodyFatMin = 12;
            }

        } else {
            if (age < 20) {
                bodyFatMin = 15;
            }
            if ((age >= 20) && (age < 40)) {
                bodyFatMin = 21;
            }
            if ((age >= 40) && (age < 60)) {
                bodyFatMin = 23;
            }
            if (age >= 60) {
                bodyFatMin = 24;
            }
        }

        return bodyFatMin;

    }


    public String getWeightUnit() {
        return weightUnit;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns kilograms even when weightUnit was pounds. getWeightLb returns the pound figure.
     */
    public Double getWeight() {
        return weight;
    }

    public Double getWeightLb() {
        return weightLb;
    }

    public Double getIdealWeight() {
        return idealWeight;
    }

    public Double getIdealWeightLb() {
        return idealWeightLb;
    }

    public Double getAdjustedIdealWeightLow() {
        return adjustedIdealWeightLow;
    }

    public Double getAdjustedIdealWeightLowLb() {
        return adjustedIdealWeightLowLb;
    }

    public Double getAdjustedIdealWeightHigh() {
        return adjustedIdealWeightHigh;
    }

    public Double getAdjustedIdealWeightHighLb() {
        return adjustedIdealWeightHighLb;
    }

    /**
     * A percentage such as 18.37, not a fraction.
     */
    public Double getBodyFatPercent() {
        return bodyFatPercent;
    }

    public Integer getIdealBodyFatMax() {
        return idealBodyFatMax;
    }

    public Integer getIdealBodyFatMin() {
        return idealBodyFatMin;
    }

    public Double getFatMass() {
        return fatMass;
    }

    public Double getFatMassLb() {
        return fatMassLb;
    }

    public Double getLeanMass() {
        return leanMass;
    }

    public Double getLeanMassLb() {
        return leanMassLb;
    }

    /**
     * Ranges from 1 to 6. It is 3 when no test in calculateFatCategory matched.
     */
    public Integer getFatCategory() {
        return fatCategory;
    }

    public Integer getBodyCategory() {
        return bodyCategory;
    }

    /**
     * Ranges from 0 to 3 and is chosen from the waist/hip ratio, gender and age band.
     */
    public Integer getWaistHipRisk() {
        return waistHipRisk;
    }

    public Double getBmr() {
        return bmr;
    }

    public Double getActivityCalories() {
        return activityCalories;
    }

    /**
     * Kilograms of fat to lose. It is 0.0 when body fat is not above idealBodyFatMax.
     */
    public Double getRecommendedLoss() {
        return recommendedLoss;
    }

    public Double getRecommendedLossLb() {
        return recommendedLossLb;
    }

}
