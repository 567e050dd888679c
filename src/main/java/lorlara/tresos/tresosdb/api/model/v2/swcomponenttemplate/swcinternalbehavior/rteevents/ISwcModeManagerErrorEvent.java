/*
 * Describes an RTE event referencing a mode group on a provided port through one
 * IPModeGroupInAtomicSwcInstanceRef. It is read plainly or as a valid value, checked for validity
 * and optionality, and set through a method that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;

public interface ISwcModeManagerErrorEvent extends IEntity, IRTEEvent {
	IPModeGroupInAtomicSwcInstanceRef getModeGroup();
	IPModeGroupInAtomicSwcInstanceRef getValidModeGroup();
	boolean isModeGroupValid();
	boolean isModeGroupOptional();
	
	void setModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException;

}
