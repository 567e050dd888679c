/*
 * Holds the type properties of a calibration axis: a maximum gradient, a monotony value, and a
 * reference to an axis. The two simple attributes follow the same get, valid, getValid, set,
 * set-invalid and optional pattern as ISwCalprmAxis.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.MonotonyEnum;

public interface ISwCalprmAxisTypeProps  extends IEntity {
	
    // simple types
    double getMaxGradient();
    boolean isMaxGradientValid();
    double getValidMaxGradient() throws TresosDBException;
    void setMaxGradient(double maxGradient) throws TresosDBException;
    void setMaxGradientInvalid() throws TresosDBException;
    boolean isMaxGradientOptional();
	
    MonotonyEnum getMonotony();
    boolean isMonotonyValid();
    MonotonyEnum getValidMonotony() throws TresosDBException;
    void setMonotony(MonotonyEnum monotony) throws TresosDBException;
    void setMonotonyInvalid() throws TresosDBException;
    boolean isMonotonyOptional();
	
    /**
     * Mirrors ISwCalprmAxis.setSwCalprmAxisTypeProps in the other direction.
     */
    ISwCalprmAxis getSwCalprmAxis();
    ISwCalprmAxis getValidSwCalprmAxis();
    boolean isSwCalprmAxisValid();
    boolean isSwCalprmAxisOptional();
    void setSwCalprmAxis(ISwCalprmAxis swCalprmAxis) throws TresosDBException;
	
	

}
