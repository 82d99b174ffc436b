/*
 * Holds a user's name and email as public fields; the no-argument constructor leaves both null.
 */
package com.melnotec;

import androidx.annotation.NonNull;

public class TeluguUser {

    public  String name;
    public String email;


    public TeluguUser(@NonNull String name, String email) {
        this.name = name;
        this.email = email;
    }


    public TeluguUser() {

    }
}
