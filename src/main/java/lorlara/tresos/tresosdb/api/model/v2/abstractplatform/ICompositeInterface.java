/*
 * Describes a port interface that holds two keyed collections: commands, which are client-server
 * operations, and indications, which are variable data prototypes. Each collection is read as a
 * map keyed by string. It is changed only one element at a time through its add and remove
 * methods, and both of these declare TresosDBException. Each collection also has its own
 * isOptional query.
 */
package lorlara.tresos.tresosdb.api.model.v2.abstractplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;

import java.util.Map;

public interface ICompositeInterface extends IEntity, IPortInterface {

    /**
     * The wildcard value type lets callers read the returned map but not add operations through
     * it, so additions go through addCommand.
     */
    Map<String, ? extends IClientServerOperation> getCommands();

    void addCommand(IClientServerOperation command) throws TresosDBException;

    void removeCommand(IClientServerOperation command) throws TresosDBException;

    boolean isCommandOptional();

    /**
     * Works like getCommands: the wildcard blocks inserts through the map, so addIndication is the
     * way in.
     */
    Map<String, ? extends IVariableDataPrototype> getIndications();

    void addIndication(IVariableDataPrototype indication) throws TresosDBException;

    void removeIndication(IVariableDataPrototype indication) throws TresosDBException;

    boolean isIndicationOptional();

}
