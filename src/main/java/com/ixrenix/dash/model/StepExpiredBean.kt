/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package com.ixrenix.dash.model

class StepExpiredBean
