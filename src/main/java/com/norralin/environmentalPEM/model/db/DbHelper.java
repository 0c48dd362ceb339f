/*
 * Declares an empty data-store interface, with no members.
 */
package com.norralin.environmentalPEM.model.db;

public interface DbHelper {

}
