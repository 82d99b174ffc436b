/*
 * Holds a first name, last name and age given by the constructor and read through getters; the
 * fields are package-private and there are no setters.
 */
package com.melnotec;

/**
 * One row of AdapterClass.
 */
public class User {
    String firstname, lastname;
    int age;

    public User(String firstname, String lastname, int age) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.age = age;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public int getAge() {
        return age;
    }
}
