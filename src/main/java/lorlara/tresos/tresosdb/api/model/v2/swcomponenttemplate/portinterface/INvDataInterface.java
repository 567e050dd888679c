/*
 * Data interface that holds IVariableDataPrototype entries as nv data in a String-keyed map.
 * ISenderReceiverInterface uses the same element type for its data elements. Entries change
 * through addNvData and removeNvData, and either may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Map;

public interface INvDataInterface extends IEntity, IDataInterface {

    public Map<String, ? extends IVariableDataPrototype> getNvDatas();

    public void addNvData(IVariableDataPrototype nvData) throws TresosDBException;

    public void removeNvData(IVariableDataPrototype nvData) throws TresosDBException;

    public boolean isNvDataOptional();

    
}
