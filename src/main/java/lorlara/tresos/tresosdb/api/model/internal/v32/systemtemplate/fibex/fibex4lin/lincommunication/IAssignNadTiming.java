/*
 * Adds a numeric new NAD to the inherited assignment timing. It is stored as a primitive long, so
 * it carries its own validity flag and a call to mark it invalid.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAssignNadTiming extends IEntity, IAssignmentTimingType {

    public long getNewNad();

    public boolean isNewNadValid();

    public void setNewNad(long avalue) throws TresosDBException;

    /**
     * A long getter has no null to return, so read isNewNadValid before relying on getNewNad.
     */
    public void setNewNadInvalid(  ) throws TresosDBException;

    public boolean isNewNadOptional();

}
