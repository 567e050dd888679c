/*
 * Groups calibration axes in an unordered set that is changed through add and remove calls rather
 * than a setter. It also holds one reference to data definition properties, with the usual getter,
 * validity and setter methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;

import java.util.Set;

public interface ISwCalprmAxisSet  extends IEntity {
	
    // set of
    Set<? extends ISwCalprmAxis> getSwCalprmAxiss();
    void addSwCalprmAxis(ISwCalprmAxis swCalprmAxis) throws TresosDBException;
    void removeSwCalprmAxis(ISwCalprmAxis swCalprmAxis) throws TresosDBException;
    boolean isSwCalprmAxisOptional();
	
    ISwDataDefProps getSwDataDefProps();
    ISwDataDefProps getValidSwDataDefProps();
    boolean isSwDataDefPropsValid();
    boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;
	

}
