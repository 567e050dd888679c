/*
 * A subtype of IScheduleTableEntry with no members of its own; IFreeFormat extends it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFreeFormatEntry extends IEntity, IScheduleTableEntry {
}
