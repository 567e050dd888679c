/*
 * Models a consistency-needs element as an identifiable entity that sorts data prototype groups
 * and runnable entity groups into four roles: coherency required, coherency not required,
 * stability required and stability not required. Each role is a collection read as a String-keyed
 * map and changed one element at a time through its add and remove methods, both of which can
 * throw TresosDBException. A single ISwComponentType reference sits beside these collections and
 * has a plain getter, a Valid getter, validity and optionality checks, and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;

import java.util.Map;

public interface IConsistencyNeeds extends IEntity, IIdentifiable {

    /**
     * The map's value type is a wildcard, so callers cannot put an IDataPrototypeGroup into it;
     * additions and removals go through the methods below.
     */
    Map<String, ? extends IDataPrototypeGroup> getDpgDoesNotRequireCoherencys();

    void addDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgdoesnotrequirecoherency) throws TresosDBException;

    void removeDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgdoesnotrequirecoherency) throws TresosDBException;

    boolean isDpgDoesNotRequireCoherencyOptional();


    /**
     * Runnable entity groups use the same map, add, remove and optionality pattern as the data
     * prototype groups.
     */
    Map<String, ? extends IRunnableEntityGroup> getRegDoesNotRequireStabilitys();

    void addRegDoesNotRequireStability(IRunnableEntityGroup regdoesnotrequirestability) throws TresosDBException;

    void removeRegDoesNotRequireStability(IRunnableEntityGroup regdoesnotrequirestability) throws TresosDBException;

    boolean isRegDoesNotRequireStabilityOptional();


    Map<String, ? extends IDataPrototypeGroup> getDpgRequiresCoherencys();

    void addDpgRequiresCoherency(IDataPrototypeGroup dpgrequirescoherency) throws TresosDBException;

    void removeDpgRequiresCoherency(IDataPrototypeGroup dpgrequirescoherency) throws TresosDBException;

    boolean isDpgRequiresCoherencyOptional();


    Map<String, ? extends IRunnableEntityGroup> getRegRequiresStabilitys();

    void addRegRequiresStability(IRunnableEntityGroup regrequiresstability) throws TresosDBException;

    void removeRegRequiresStability(IRunnableEntityGroup regrequiresstability) throws TresosDBException;

    boolean isRegRequiresStabilityOptional();


    /**
     * Unlike the four roles, this reference holds one value, and setting it may throw
     * TresosDBException.
     */
    ISwComponentType getSwComponentType();

    ISwComponentType getValidSwComponentType();

    boolean isSwComponentTypeValid();

    boolean isSwComponentTypeOptional();

    void setSwComponentType(ISwComponentType swcomponenttype) throws TresosDBException;


}
