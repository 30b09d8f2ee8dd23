/*
 * Empty marker class carrying no data, so receivers can distinguish it by type alone.
 */
package com.ixrenix.dash.model.event

class CompleteTaskPBEvent
