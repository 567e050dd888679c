/*
 * Provided-port communication spec for a calibration parameter element prototype with an init
 * value specification. It matches IParameterRequireComSpec member for member, and only the base
 * interface differs: IPPortComSpec here, IRPortComSpec there.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;

public interface IParameterProvideComSpec extends IEntity, IPPortComSpec {
    
    ICalprmElementPrototype getParameter();
    boolean isParameterValid();
    boolean isParameterOptional();
    /**
     * Neither attribute has an invalidating setter, since both are object-valued.
     */
    void setParameter(final ICalprmElementPrototype parameter) throws TresosDBException;
    
    IValueSpecification getInitValue();
    boolean isInitValueValid();
    boolean isInitValueOptional();
    void setInitValue(final IValueSpecification initValue) throws TresosDBException;
}
