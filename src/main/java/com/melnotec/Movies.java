package com.melnotec;

/**
 * One entry of a "title" array. The public no-arg constructor and the public field let toObject
 * fill it.
 */
public class Movies {
    /**
     * Set from each entry's "name" key by toObject.
     */
    public String name;

    public Movies() {
    }

    public String getName() {
        return name;
    }
}
