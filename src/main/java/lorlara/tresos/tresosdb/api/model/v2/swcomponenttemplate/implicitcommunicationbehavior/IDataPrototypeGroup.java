/*
 * Models an identifiable group of data prototypes built from two sets of instance references: one
 * set points at variable data prototypes under the implicit data access role, the other at nested
 * data prototype groups. The group also declares two single-valued links back to
 * IConsistencyNeeds, one for the coherency-required role and one for the not-required role. These
 * two links correspond to the two IDataPrototypeGroup maps that IConsistencyNeeds exposes.
 * Set-valued members are read as sets and changed through add and remove. Single-valued members
 * are changed through a setter. Any of these mutators may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;

import java.util.Set;

public interface IDataPrototypeGroup extends IEntity, IIdentifiable {

    /**
     * The set's element type is a wildcard, so callers cannot add to it directly; use
     * addImplicitDataAccess and removeImplicitDataAccess.
     */
    Set<? extends IVariableDataPrototypeInCompositionInstanceRef> getImplicitDataAccesss();

    void addImplicitDataAccess(IVariableDataPrototypeInCompositionInstanceRef implicitdataaccess) throws TresosDBException;

    void removeImplicitDataAccess(IVariableDataPrototypeInCompositionInstanceRef implicitdataaccess) throws TresosDBException;

    boolean isImplicitDataAccessOptional();


    /**
     * Nested groups are held as IInnerDataPrototypeGroupInCompositionInstanceRef objects rather
     * than as IDataPrototypeGroup directly, so each nested group travels with its set of context
     * component prototypes.
     */
    Set<? extends IInnerDataPrototypeGroupInCompositionInstanceRef> getDataPrototypeGroups();

    void addDataPrototypeGroup(IInnerDataPrototypeGroupInCompositionInstanceRef dataprototypegroup) throws TresosDBException;

    void removeDataPrototypeGroup(IInnerDataPrototypeGroupInCompositionInstanceRef dataprototypegroup) throws TresosDBException;

    boolean isDataPrototypeGroupOptional();


    /**
     * Each of the two consistency-needs links has the same five accessors: a plain getter, a Valid
     * getter, a validity check, an optionality check and a setter.
     */
    IConsistencyNeeds getConsistencyNeedsOfDpgDoesNotRequireCoherency();

    IConsistencyNeeds getValidConsistencyNeedsOfDpgDoesNotRequireCoherency();

    boolean isConsistencyNeedsOfDpgDoesNotRequireCoherencyValid();

    boolean isConsistencyNeedsOfDpgDoesNotRequireCoherencyOptional();

    void setConsistencyNeedsOfDpgDoesNotRequireCoherency(IConsistencyNeeds consistencyneedsofdpgdoesnotrequirecoherency) throws TresosDBException;


    IConsistencyNeeds getConsistencyNeedsOfDpgRequiresCoherency();

    IConsistencyNeeds getValidConsistencyNeedsOfDpgRequiresCoherency();

    boolean isConsistencyNeedsOfDpgRequiresCoherencyValid();

    boolean isConsistencyNeedsOfDpgRequiresCoherencyOptional();

    void setConsistencyNeedsOfDpgRequiresCoherency(IConsistencyNeeds consistencyneedsofdpgrequirescoherency) throws TresosDBException;


}
