/*
 * An empty class with no fields, so an instance carries only its type.
 */
package com.ixrenix.dash.model;

public class ExitMainEvent {

}
