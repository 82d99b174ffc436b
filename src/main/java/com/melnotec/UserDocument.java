/*
 * Holds a public Movies list in field title, null until assigned.
 */
package com.melnotec;

import java.util.List;

class UserDocument {
    public List<Movies> title;
}
