/*
 * Declares a port interface holding a String-keyed map of data elements, the same element type a
 * sender-receiver interface uses. Its add and remove calls may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface INvDataInterface extends IEntity, IPortInterface {
    
    Map<String, ? extends IDataElementPrototype> getNvDatas();
    
    void addNvData(IDataElementPrototype nvData) throws TresosDBException;
    
    void removeNvData(IDataElementPrototype nvData) throws TresosDBException;
    
    boolean isNvDataOptional();
    
}
