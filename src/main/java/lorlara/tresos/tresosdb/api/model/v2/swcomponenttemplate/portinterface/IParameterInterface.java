/*
 * Data interface that holds IParameterDataPrototype entries in a String-keyed map. Parameters
 * change one at a time through addParameter and removeParameter, which may throw
 * TresosDBException, and isParameterOptional reports whether the parameter role is optional.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;

import java.util.Map;

public interface IParameterInterface extends IEntity, IDataInterface{

    public Map<String, ? extends IParameterDataPrototype> getParameters();

    public void addParameter(IParameterDataPrototype parameter) throws TresosDBException;

    public void removeParameter(IParameterDataPrototype parameter) throws TresosDBException;

    public boolean isParameterOptional();
    
}
