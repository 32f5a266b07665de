package com.belvinex.fitnesscheck;

import java.io.Serializable;

/**
 * Serializable holder for one person's measurements and every derived figure. Results are computed
 * once by recalculateAll and then only read through the getters.
 */
public class FitnessCalculator implements Serializable {

    private double cmToInch = 0.3937;
    private double inchToCm = 2.54;
    private double kgToLb = 2.20462262;
    private double lbToKg = 0.45359237;
    private String weightUnit;
    private String gender;
    private Integer age;
    private String lengthUnit;
    private Double height;
    private Double neck;
    private Double waist;
    private Double hip;
    private Double wrist;
    private Double elbow;
    private Double weight;
    private Double weightLb;
    private Double heightInches;
    private Double neckInches;
    private Double waistInches;
    private Double hipInches;
    private Double wristInches;
    private Double elbowInches;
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

        this.gender = gender;
        this.age = age;
        this.activityLevel = activityLevel;
        this.lengthUnit = lengthUnit;
        this.weightUnit = weightUnit;

        // Only the exact string "cm" counts as centimetres; any other value is read as inches.
        // Either way the plain fields end up in cm and the *Inches fields in inches.
        if (lengthUnit.equals("cm")) {

            this.height = height;
            this.neck = neck;
            this.waist = waist;
            this.hip = hip;
            this.wrist = wrist;
            this.elbow = elbow;

            heightInches = height * cmToInch;
            neckInches = neck * cmToInch;
            waistInches = waist * cmToInch;
            hipInches = hip * cmToInch;
            wristInches = wrist * cmToInch;
            elbowInches = elbow * cmToInch;
        } else {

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
            weightLb = weight * kgToLb;
        } else {
            weightLb = weight;
            this.weight = weight * lbToKg;
        }

        // Must run after every field above is set, since each calculation reads them.
        recalculateAll();
    }

    // Fat mass to lose so that body fat drops to the given percentage; 0 when already at or below it.
    public Double calculateRecommendedLoss(Double mm, Double bf, Integer s, Double mp) {
        Double result = 0.0;
        if (bf > s) {
            double threshold = (s * mp) / 100;
            // s is divided as a double; Integer s/100 would truncate to 0. Example: mm=20, mp=80,
            // s=20 gives threshold 16 and result (20-16)/0.8 = 5, and (20-5)/(80-5) = 20%.
            result = ((mm - threshold)/(1-(s/(double) 100) ));
        }
        return result;
    }

    /**
     * 7000.0 keeps the division in floating point. Example: time=3 subtracts 700. bmr and
     * activityCalories must already be set by recalculateAll.
     */
    public Double calorieBalance(Integer time) {
        return  bmr + activityCalories - (time * 7000.0 /(double) 30);
    }

    /**
     * -1 gives 90%, 1 leaves bw unchanged, and any other value, including 0, gives 95%. Example:
     * bw=70 gives 63, 70 or 66.5.
     */
    public Double calculateAdjustedIdealWeightLow(Integer m, Double bw) {
        double result = bw;
        if (m == -1) {
            result = bw * 0.9;
        } else if (m == 1) {
            result = bw;
        } else {
            result = bw * 0.95;
        }
        return result;
    }

    public Double calculateActivityCalories(Integer ec, String gender, Double weight, Double height, Integer age) {

        // The local bmr shadows the field, so the field is not changed here. This line reads
        // this.age, not the age argument. "H" selects +5; any other gender selects -161.
        Double bmr = gender.equals("H") ?
                (10 * weight + 6.25 * height - 5 * this.age + 5) :
                (10 * weight + 6.25 * height - 5 * this.age - 161);

        // Linear multiplier on the bmr above. Example: ec=0 gives 0.2, ec=4 gives 0.9.
        double ecp = ec * 0.175 + 0.2;
        return ecp * bmr;
    }

    /**
     * Inputs are in cm, as passed from recalculateAll. The log10 argument must be positive, or the
     * result is NaN or infinite. Every threshold comparison on NaN is false.
     */
    public Double calculateBodyFatPercent(String gender, Double waist, Double hip, Double neck, Double height) {

        Double bf = 0.0;

        if (gender.equals("H")) {
            // Example: waist 90, neck 40, height 180 gives a denominator of about 1.0569 and about
            // 18.4%.
            bf = 495 / (1.0324 - 0.19077 * Math.log10(waist - neck) + 0.15456 * Math.log10(height)) - 450;

        } else {
            bf = 495 / (1.29579 - 0.35004 * Math.log10(waist + hip - neck) + 0.22100 * Math.log10(height)) - 450;
        }

        return bf;
    }

    public Double calculateFatMass(String gender, Double waist, Double hip, Double neck, Double height, Double weight) {
        Double bf = calculateBodyFatPercent(gender, waist, hip, neck, height);
        // Example: 80 kg at 18.4% gives about 14.7 kg.
        return weight * bf / 100;
    }

    public Double calculateBmr(String gender, Double weight, Double height, Integer age) {

        Double bmr = gender.equals("H") ?
                (10 * weight + 6.25 * height - 5 * age + 5) :
                (10 * weight + 6.25 * height - 5 * age - 161);

        return bmr;

    }

    public Double calculateIdealWeight(String gender, Double height, Integer age) {

        // Average of two height-based estimates. 20.0 keeps the age term from truncating. Example:
        // "H", 180 cm, age 30 gives pI 73, pII 72.5 and a result of 72.75.
        Double pI = (height - 100 - (height - 150) / ((gender.equals("H")) ? 4 : 2) + (age - 20) / 20.0);
        Double pII = 50 + 0.75 * (height - 150);
        Double potentialIdealWeight = (pI + pII) / 2;

        return potentialIdealWeight;
    }

    public Integer calculateWaistHipRisk(Integer age, Double hip, Double waist, String gender) {

        Integer wrhi = 0;
        Double WHR = 0.0;


        // Ratings run 0 to 3 and rise with waist/hip within each age band. The tests in a band
        // don't overlap, and a value exactly on a bound takes the lower rating. Example: "H", age
        // 25, ratio 0.85 gives 1. When hip is 0, the ratio is infinite and gives 3. When both are
        // 0, the NaN fails every test and the result stays 0.
        WHR = waist / hip;
        if (gender.equals("H")) {

            if (age < 30) {
                if (WHR <= 0.83) {
                    wrhi = 0;
                }
                if (WHR > 0.83 && WHR <= 0.89) {
                    wrhi = 1;
                }
                if (WHR > 0.89 && WHR <= 0.94) {
                    wrhi = 2;
                }
                if (WHR > 0.94) {
                    wrhi = 3;
                }
            }
            if (age >= 30 && age < 40) {
                if (WHR <= 0.84) {
                    wrhi = 0;
                }
                if (WHR > 0.84 && WHR <= 0.92) {
                    wrhi = 1;
                }
                if (WHR > 0.92 && WHR <= 0.96) {
                    wrhi = 2;
                }
                if (WHR > 0.96) {
                    wrhi = 3;
                }
            }


            if (age >= 40 && age < 50) {
                if (WHR <= 0.88) {
                    wrhi = 0;
                }
                if (WHR > 0.88 && WHR <= 0.96) {
                    wrhi = 1;
                }
                if (WHR > 0.96 && WHR <= 1.00) {
                    wrhi = 2;
                }
                if (WHR > 1.00) {
                    wrhi = 3;
                }
            }

            if (age >= 50 && age < 60) {
                if (WHR <= 0.90) {
                    wrhi = 0;
                }
                if (WHR > 0.90 && WHR <= 0.97) {
                    wrhi = 1;
                }
                if (WHR > 0.97 && WHR <= 1.02) {
                    wrhi = 2;
                }
                if (WHR > 1.02) {
                    wrhi = 3;
                }
            }

            if (age >= 60) {
                if (WHR <= 0.91) {
                    wrhi = 0;
                }
                if (WHR > 0.91 && WHR <= 0.99) {
                    wrhi = 1;
                }
                if (WHR > 0.99 && WHR <= 1.03) {
                    wrhi = 2;
                }
                if (WHR > 1.03) {
                    wrhi = 3;
                }
            }

        } else {

            if (age < 30) {
                if (WHR <= 0.71) {
                    wrhi = 0;
                }
                if (WHR > 0.71 && WHR <= 0.78) {
                    wrhi = 1;
                }
                if (WHR > 0.78 && WHR <= 0.82) {
                    wrhi = 2;
                }
                if (WHR > 0.82) {
                    wrhi = 3;
                }
            }
            if (age >= 30 && age < 40) {
                if (WHR <= 0.72) {
                    wrhi = 0;
                }
                if (WHR > 0.72 && WHR <= 0.79) {
                    wrhi = 1;
                }
                if (WHR > 0.79 && WHR <= 0.84) {
                    wrhi = 2;
                }
                if (WHR > 0.84) {
                    wrhi = 3;
                }
            }


            if (age >= 40 && age < 50) {
                if (WHR <= 0.73) {
                    wrhi = 0;
                }
                if (WHR > 0.73 && WHR <= 0.80) {
                    wrhi = 1;
                }
                if (WHR > 0.80 && WHR <= 0.87) {
                    wrhi = 2;
                }
                if (WHR > 0.87) {
                    wrhi = 3;
                }
            }

            if (age >= 50 && age < 60) {
                if (WHR <= 0.74) {
                    wrhi = 0;
                }
                if (WHR > 0.74 && WHR <= 0.82) {
                    wrhi = 1;
                }
                if (WHR > 0.82 && WHR <= 0.88) {
                    wrhi = 2;
                }
                if (WHR > 0.88) {
                    wrhi = 3;
                }
            }

            if (age >= 60) {
                if (WHR <= 0.76) {
                    wrhi = 0;
                }
                if (WHR > 0.76 && WHR <= 0.84) {
                    wrhi = 1;
                }
                if (WHR > 0.84 && WHR <= 0.90) {
                    wrhi = 2;
                }
                if (WHR > 0.90) {
                    wrhi = 3;
                }
            }
        }


        return wrhi;
    }

    public Integer calculateBodyCategory(String gender, Double wrist, Double elbow, Double height) {
        Integer oh = 0;
        Double bWR = 0.0;

        // A positive elbow takes precedence, and wrist is used only when elbow is not positive.
        // When neither is positive, the result stays 0. The result is -1, 0 or 1 and picks the
        // factor in calculateAdjustedIdealWeightLow and calculateAdjustedIdealWeightHigh. elbow
        // and height are in cm, as are the thresholds below, whichever unit was entered.
        if (elbow > 0) {


            if (gender.equals("H")) {

                if (height < 159.0) {

                    if (elbow < 6.4) {
                        oh = -1;
                    }
                    if (elbow >= 6.4 && elbow <= 7.3) {
                        oh = 0;
                    }
                    if (elbow > 7.3) {
                        oh = 1;
                    }
                }

                if ((height >= 159) && (height < 169)) {

                    if (elbow < 6.7) {
                        oh = -1;
                    }
                    if (elbow >= 6.7 && elbow <= 7.3) {
                        oh = 0;
                    }
                    if (elbow > 7.3) {
                        oh = 1;
                    }
                }
                if ((height >= 169) && (height < 179)) {

                    if (elbow < 7) {
                        oh = -1;
                    }
                    if (elbow >= 7 && elbow <= 7.5) {
                        oh = 0;
                    }
                    if (elbow > 7.5) {
                        oh = 1;
                    }
                }
                if ((height >= 179) && (height < 189)) {

                    if (elbow < 7) {
                        oh = -1;
                    }
                    if ((elbow >= 7) && (elbow <= 7.9)) {
                        oh = 0;

                    }
                    if (elbow > 7.9) {
                        oh = 1;
                    }
                }

                if (height >= 189) {

                    if (elbow < 7.3) {
                        oh = -1;
                    }
                    if ((elbow >= 7.3) && (elbow <= 8.3)) {
                        oh = 0;
                    }
                    if (elbow > 8.3) {
                        oh = 1;
                    }
                }
            } else {

                if (height < 159) {

                    if (elbow < 5.7) {
                        oh = -1;
                    }
                    if ((elbow >= 5.7) && (elbow <= 6.4)) {
                        oh = 0;

                    }
                    if (elbow > 6.4) {
                        oh = 1;
                    }
                }

                if ((height >= 159) && (height < 179)) {

                    if (elbow < 6.0) {
                        oh = -1;
                    }
                    if ((elbow >= 6.0) && (elbow <= 6.7)) {
                        oh = 0;

                    }
                    if (elbow > 6.7) {
                        oh = 1;

                    }
                }

                if (height >= 179) {

                    if (elbow < 6.3) {
                        oh = -1;

                    }
                    if ((elbow >= 6.3) && (elbow <= 7.0)) {
                        oh = 0;
                    }
                    if (elbow > 7.0) {
                        oh = 1;

                    }
                }
            }
        } else {
            if (wrist > 0) {

                // A higher height/wrist ratio gives -1. Example: "H" with 180/17.5 ≈ 10.29 falls
                // between 9.5 and 10.5 and gives 0.
                bWR = height / wrist;
                if (gender.equals("H")) {

                    if (bWR >= 10.5) {
                        oh = -1;

                    }
                    if ((bWR < 10.5) && (bWR > 9.5)) {
                        oh = 0;

                    }
                    if (bWR <= 9.5) {
                        oh = 1;

                    }
                } else {

                    if (bWR >= 11) {
                        oh = -1;

                    }
                    if ((bWR < 11) && (bWR > 10)) {
                        oh = 0;

                    }
                    if (bWR <= 10) {
                        oh = 1;

                    }
                }

            }

        }

        return oh;
    }

    public Integer calculateFatCategory(String gender, Double waist, Double hip, Double neck, Double height, Integer age) {

        // Categories run 1 to 6. The under-20 bands never yield 6. A NaN body fat fails every test
        // and leaves the default 3.
        Integer geng = 3;
        Double wHR = 0.0;
        Double bF = 0.0;


        bF = calculateBodyFatPercent(gender, waist, hip, neck, height);
        wHR = 0.5;
        // This is the waist to height ratio, and only this value is used below.
        wHR = waist / height;

        if (gender.equals("H")) {

            if (age < 20) {
                if ((wHR < 0.34) && (bF < 10)) {
                    geng = 1;
                }
                if ((wHR >= 0.34) && (bF < 10)) {
                    geng = 2;
                }
                if ((bF >= 10) && (bF < 20)) {
                    geng = 3;
                }
                if ((bF >= 20) && (bF < 24)) {
                    geng = 4;
                }
                if (bF >= 24) {
                    geng = 5;
                }
            }
            if ((age >= 20) && (age < 40)) {
                if ((wHR < 0.34) && (bF < 7)) {
                    geng = 1;
                }
                if ((wHR >= 0.34) && (bF < 7)) {
                    geng = 2;
                }
                if ((bF >= 7) && (bF < 20)) {
                    geng = 3;
                }
                if ((bF >= 20) && (bF < 25)) {
                    geng = 4;
                }
                if ((bF >= 25) && (wHR <= 0.63)) {
                    geng = 5;
                }
                // At wHR exactly 0.63, both this test and the previous one pass. Because this one
                // runs later, the result is 6. The same holds for 0.58 in the other branch.
                if ((bF >= 25) && (wHR >= 0.63)) {
                    geng = 6;
                }
            }
            if ((age >= 40) && (age < 60)) {
                if ((wHR < 0.34) && (bF < 10)) {
                    geng = 1;
                }
                if ((wHR >= 0.34) && (bF < 10)) {
                    geng = 2;
                }
                if ((bF >= 10) && (bF < 22)) {
                    geng = 3;
                }
                if ((bF >= 22) && (bF < 28)) {
                    geng = 4;
                }
                if ((bF >= 28) && (wHR <= 0.63)) {
                    geng = 5;
                }
                if ((bF >= 28) && (wHR >= 0.63)) {
                    geng = 6;
                }
            }
            if (age >= 60) {
                if ((wHR < 0.34) && (bF < 12)) {
                    geng = 1;
                }
                if ((wHR >= 0.34) && (bF < 12)) {
                    geng = 2;
                }
                if ((bF >= 12) && (bF < 25)) {
                    geng = 3;
                }
                if ((bF >= 25) && (bF < 30)) {
                    geng = 4;
                }
                if ((bF >= 30) && (wHR <= 0.63)) {
                    geng = 5;
                }
                if ((bF >= 30) && (wHR >= 0.63)) {
                    geng = 6;
                }
            }
        } else {
            if (age < 20) {
                if ((wHR < 0.34) && (bF < 15)) {
                    geng = 1;
                }
                if ((wHR >= 0.34) && (bF < 15)) {
                    geng = 2;
                }
                if ((bF >= 15) && (bF < 30)) {
                    geng = 3;
                }
                if ((bF >= 30) && (bF < 34)) {
                    geng = 4;
                }
                if (bF >= 34) {
                    geng = 5;
                }
            }
	
            if ((age >= 20) && (age < 40)) {
                if ((wHR < 0.34) && (bF < 21)) {
                    geng = 1;
                }
                if ((wHR >= 0.34) && (bF < 21)) {
                    geng = 2;
                }
                if ((bF >= 21) && (bF < 33)) {
                    geng = 3;
                }
                if ((bF >= 33) && (bF < 39)) {
                    geng = 4;
                }
                if ((bF >= 39) && (wHR <= 0.58)) {
                    geng = 5;
                }
                if ((bF >= 39) && (wHR >= 0.58)) {
                    geng = 6;
                }

            }
            if ((age >= 40) && (age < 60)) {
                if ((wHR < 0.34) && (bF < 23)) {
                    geng = 1;
                }
                if ((wHR >= 0.34) && (bF < 23)) {
                    geng = 2;
                }
                if ((bF >= 23) && (bF < 34)) {
                    geng = 3;
                }
                if ((bF >= 34) && (bF < 40)) {
                    geng = 4;
                }
                if ((bF >= 40) && (wHR <= 0.58)) {
                    geng = 5;
                }
                if ((bF >= 40) && (wHR >= 0.58)) {
                    geng = 6;
                }

            }
            if (age >= 60) {
                if ((wHR < 0.34) && (bF < 24)) {
                    geng = 1;
                }
                if ((wHR >= 0.34) && (bF < 24)) {
                    geng = 2;
                }
                if ((bF >= 24) && (bF < 36)) {
                    geng = 3;
                }
                if ((bF >= 36) && (bF < 41)) {
                    geng = 4;
                }
                if ((bF >= 41) && (wHR <= 0.58)) {
                    geng = 5;
                }
                if ((bF >= 41) && (wHR >= 0.58)) {
                    geng = 6;
                }

            }
        }

        return geng;
    }

    /**
     * This is the body-fat percentage used as the target in calculateRecommendedLoss. Each value
     * equals the upper body-fat bound of category 3 in calculateFatCategory for the same
     * band. The bands cover every age, so the initial 20 is always replaced. A null age throws.
     */
    public Integer calculateIdealBodyFatMax(String gender, Integer age) {
        Integer s = 20;
        if (gender.equals("H")) {
            if (age < 20) {
                s = 20;
            }
            if ((age >= 20) && (age < 40)) {
                s = 20;

            }
            if ((age >= 40) && (age < 60)) {
                s = 22;
            }
            if (age >= 60) {
                s = 25;
            }
        } else {
            if (age < 20) {
                s = 30;
            }
            if ((age >= 20) && (age < 40)) {
                s = 33;
            }
            if ((age >= 40) && (age < 60)) {
                s = 34;
            }
            if (age >= 60) {
                s = 36;
            }
        }
        return s;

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
        bodyFatPercent = calculateBodyFatPercent(gender, waist, hip, neck, height);
        idealBodyFatMax = calculateIdealBodyFatMax(gender, age);
        idealBodyFatMin = calculateIdealBodyFatMin(gender, age);
        fatMass = calculateFatMass(gender, waist, hip, neck, height, weight);
        fatMassLb = fatMass * kgToLb;
        leanMass = calculateLeanMass(gender, waist, hip, neck, height, weight);
        leanMassLb = leanMass * kgToLb;
        recommendedLoss = calculateRecommendedLoss(fatMass, bodyFatPercent, idealBodyFatMax, weight);
        recommendedLossLb = recommendedLoss * kgToLb;
        waistHipRisk = calculateWaistHipRisk(age, hip, waist, gender);
        bmr = calculateBmr(gender, weight, height, age);
        activityCalories = calculateActivityCalories(activityLevel, gender, weight, height, age);

    }

    /**
     * This matches calorieBalance with time first converted from pounds to kg. Example: time=2
     * subtracts about 211.68.
     */
    public Double calorieBalanceFromLb(Integer time) {

        return bmr + activityCalories - (lbToKg * time * 1000 * 7 /(double) 30);
    }

    /**
     * Each factor is 0.1 above the matching one in calculateAdjustedIdealWeightLow. -1 leaves bw
     * unchanged, 1 gives 110%, and any other value gives 105%. Example: bw=70 gives 70, 77 or 73.5.
     */
    public Double calculateAdjustedIdealWeightHigh(Integer m, Double bw) {
        double result = bw;
        if (m == -1) {
            result = bw;
        } else if (m == 1) {
            result = bw * 1.1;
        } else {
            result = bw * 1.05;
        }
        return result;
    }

    /**
     * This recomputes body fat independently, so leanMass + fatMass equals weight.
     */
    public Double calculateLeanMass(String gender, Double waist, Double hip, Double neck, Double height, Double weight) {
        Double bfa = calculateBodyFatPercent(gender, waist, hip, neck, height);
        Double fM = weight * bfa / 100;
        Double lBM = weight - fM;
        return lBM;
    }

    /**
     * Each value equals the lower body-fat bound of category 3 in calculateFatCategory for
     * the same band. The bands cover every age, so the initial 10 is always replaced.
     */
    public Integer calculateIdealBodyFatMin(String gender, Integer age) {
        Integer aV = 10;
        if (gender.equals("H")) {
            if (age < 20) {
                aV = 10;
            }
            if ((age >= 20) && (age < 40)) {
                aV = 7;

            }
            if ((age >= 40) && (age < 60)) {
                aV = 10;

            }
            if (age >= 60) {
                aV = 12;
            }

        } else {
            if (age < 20) {
                aV = 15;
            }
            if ((age >= 20) && (age < 40)) {
                aV = 21;
            }
            if ((age >= 40) && (age < 60)) {
                aV = 23;
            }
            if (age >= 60) {
                aV = 24;
            }
        }

        return aV;

    }


    public String getWeightUnit() {
        return weightUnit;
    }

    public String getGender() {
        return gender;
    }

    /**
     * The constructor stores this value in kg for either unit.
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

    public Integer getFatCategory() {
        return fatCategory;
    }

    public Integer getBodyCategory() {
        return bodyCategory;
    }

    public Integer getWaistHipRisk() {
        return waistHipRisk;
    }

    public Double getBmr() {
        return bmr;
    }

    public Double getActivityCalories() {
        return activityCalories;
    }

    public Double getRecommendedLoss() {
        return recommendedLoss;
    }

    public Double getRecommendedLossLb() {
        return recommendedLossLb;
    }

}
