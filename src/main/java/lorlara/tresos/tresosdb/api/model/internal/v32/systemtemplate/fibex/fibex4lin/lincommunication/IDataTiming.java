/*
 * A relatively scheduled timing that also links to one IFreeFormat. IFreeFormat exposes
 * getDataTiming in turn, so the pair can be navigated from either end.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDataTiming extends IEntity, IRelativelyScheduledTiming {

    IFreeFormat getFreeFormat();

    boolean isFreeFormatValid();

    boolean isFreeFormatOptional();

    void setFreeFormat(IFreeFormat avalue) throws TresosDBException;

}
