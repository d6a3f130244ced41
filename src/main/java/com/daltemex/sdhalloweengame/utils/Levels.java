/*
 * Holds the tuning values for a game level, filled from a fixed table of levels 1 to 9 whenever
 * the level number is set.
 */
package com.daltemex.sdhalloweengame.utils;

public class Levels {
    /**
     * The three fields below are derived from this number by setParameter, unless changed through
     * their own setters afterwards.
     */
    private int numberLevelCurrent;
    private int numberEvilMax;
    private float velocityX;
    private int numberBottleMax;

    public Levels(int numberLevel) {
        numberLevelCurrent = numberLevel;
        setParameter(numberLevelCurrent);
    }

    /**
     * Only cases 1 to 9 assign values; any other number falls to default and leaves all three
     * fields as they were, so new Levels(0) or new Levels(10) keeps the int and float defaults of
     * 0. E.g. level 5 gives 25 evils, speed 90f and 30 bottles. Across the table the bottle limit
     * is always five above the evil limit, and speed never decreases from one level to the next
     * (70 up to 150).
     */
    public void setParameter(int numberLevel){
        switch (numberLevel) {
            case 1 : {
                numberEvilMax = 10;
                velocityX = 70f;
                numberBottleMax = 15;
            }
                break;
            case 2 : {
                numberEvilMax = 15;
                velocityX = 80f;
                numberBottleMax = 20;
            }
                break;
            case 3 : {
                numberEvilMax = 15;
                velocityX = 90f;
                numberBottleMax = 20;
            }
                break;
            case 4 : {
                numberEvilMax = 20;
                velocityX = 90f;
                numberBottleMax = 25;
            }
                break;
            case 5 : {
                numberEvilMax = 25;
                velocityX = 90f;
                numberBottleMax = 30;
            }
                break;
            case 6 : {
                numberEvilMax = 30;
                velocityX = 100f;
                numberBottleMax = 35;
            }
                break;
            case 7 : {
                numberEvilMax = 30;
                velocityX = 110f;
                numberBottleMax = 35;
            }
                break;
            case 8 : {
                numberEvilMax = 35;
                velocityX = 120f;
                numberBottleMax = 40;
            }
                break;
            case 9 : {
                numberEvilMax = 40;
                velocityX = 150f;
                numberBottleMax = 45;
            }
                break;
            default: break;
        }
    }

    public int getNumberLevel() {
        return numberLevelCurrent;
    }

    /**
     * Reapplies the table, overwriting any values set earlier through the three setters below.
     */
    public void setNumberLevel(int numberLevel) {
        this.numberLevelCurrent = numberLevel;
        setParameter(numberLevelCurrent);
    }

    public int getNumberEvilMax() {
        return numberEvilMax;
    }

    /**
     * Sets only this field; the level number is not changed.
     */
    public void setNumberEvilMax(int numberEvilMax) {
        this.numberEvilMax = numberEvilMax;
    }

    public float getVelocityX() {
        return velocityX;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public int getNumberBottleMax() {
        return numberBottleMax;
    }

    public void setNumberBottleMax(int numberBottleMax) {
        this.numberBottleMax = numberBottleMax;
    }
}
