/*
 * Declares a subtype of BaseBean that adds no fields or methods of its own.
 */
package com.solretro.app.bean;

public class TeamStructureBean extends BaseBean {
}
