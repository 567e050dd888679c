/*
 * Required-port counterpart of IParameterProvideComSpec, with the same parameter and init value
 * members but based on IRPortComSpec, so it links to a required port prototype.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;

public interface IParameterRequireComSpec extends IEntity, IRPortComSpec {
    
    ICalprmElementPrototype getParameter();
    boolean isParameterValid();
    boolean isParameterOptional();
    void setParameter(final ICalprmElementPrototype parameter) throws TresosDBException;
    
    /**
     * The init value is an IValueSpecification, the same type used by the provide side and by the
     * unqueued sender and receiver specs.
     */
    IValueSpecification getInitValue();
    boolean isInitValueValid();
    boolean isInitValueOptional();
    void setInitValue(final IValueSpecification initValue) throws TresosDBException;
}
