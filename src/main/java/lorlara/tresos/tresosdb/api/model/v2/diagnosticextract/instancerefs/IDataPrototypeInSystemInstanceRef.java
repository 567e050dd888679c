/*
 * Declares access to a reference to a data prototype inside a system. The reference holds a
 * context path made of a port, nested composite data prototypes, component prototypes and a root
 * composition, together with the target data prototypes. It also links to a diagnostic service
 * data mapping and a diagnostic environment data element condition. Single-valued links share one
 * pattern of get, getValid, isValid, isOptional and set. Multi-valued links return a
 * wildcard-typed Set and are changed through separate add and remove methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

import java.util.Set;

/**
 *
 * referenceBase: System
 * contextElement: PortPrototype, ApplicationCompositeElementDataPrototype, SwComponentPrototype, RootSwCompositionPrototype
 * targetElement: DataPrototype
 *
 * InstanceRef points to own target: DataPrototype
 *
 */
public interface IDataPrototypeInSystemInstanceRef extends IEntity {

    /**
     * Single-valued context link. Its setter declares the checked TresosDBException, so callers
     * must catch or declare it.
     */
    IPortPrototype getContextPort();

    IPortPrototype getValidContextPort();

    boolean isContextPortValid();

    boolean isContextPortOptional();

    void setContextPort(IPortPrototype contextPort) throws TresosDBException;

    /**
     * The wildcard element type means callers cannot add non-null elements through the returned
     * Set, so changes go through addContextDataPrototype and removeContextDataPrototype. As a
     * java.util.Set, the type itself promises no iteration order and holds no duplicates under
     * equals.
     */
    Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypes();

    /**
     * Adding and removing declare TresosDBException in the same way the single-valued setters do.
     */
    void addContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException;

    void removeContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException;

    boolean isContextDataPrototypeOptional();

    /**
     * Component prototypes follow the same Set-plus-add/remove shape. Because Set promises no
     * order, code that needs the nesting order of the components cannot take it from this return
     * value alone.
     */
    Set<? extends ISwComponentPrototype> getContextComponents();

    void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;

    void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;

    boolean isContextComponentOptional();

    /**
     * Root composition link. The mode reference names the same IRootSwCompositionPrototype link
     * getContextComposition.
     */
    IRootSwCompositionPrototype getContextRootComposition();

    IRootSwCompositionPrototype getValidContextRootComposition();

    boolean isContextRootCompositionValid();

    boolean isContextRootCompositionOptional();

    void setContextRootComposition(IRootSwCompositionPrototype contextRootComposition) throws TresosDBException;

    /**
     * Target link. getRootDataPrototype below returns the same IAutosarDataPrototype type, so the
     * compiler will not catch a mix-up between setAutosarDataPrototype and setRootDataPrototype.
     */
    IAutosarDataPrototype getAutosarDataPrototype();

    IAutosarDataPrototype getValidAutosarDataPrototype();

    boolean isAutosarDataPrototypeValid();

    boolean isAutosarDataPrototypeOptional();

    void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException;

    /**
     * This single-valued link uses the same IApplicationCompositeElementDataPrototype type as the
     * context Set above, but it is a separate link with its own setter.
     */
    IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype();

    IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype();

    boolean isApplicationCompositeElementDataPrototypeValid();

    boolean isApplicationCompositeElementDataPrototypeOptional();

    void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException;

    /**
     * Link to a diagnostic service data mapping, kept in the same five-method group as the context
     * and target links.
     */
    IDiagnosticServiceDataMapping getDiagnosticServiceDataMapping();

    IDiagnosticServiceDataMapping getValidDiagnosticServiceDataMapping();

    boolean isDiagnosticServiceDataMappingValid();

    boolean isDiagnosticServiceDataMappingOptional();

    void setDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping) throws TresosDBException;

    IAutosarDataPrototype getRootDataPrototype();

    IAutosarDataPrototype getValidRootDataPrototype();

    boolean isRootDataPrototypeValid();

    boolean isRootDataPrototypeOptional();

    void setRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException;

    /**
     * Link to a diagnostic environment data element condition, with the same group shape.
     */
    IDiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition();

    IDiagnosticEnvDataElementCondition getValidDiagnosticEnvDataElementCondition();

    boolean isDiagnosticEnvDataElementConditionValid();

    boolean isDiagnosticEnvDataElementConditionOptional();

    void setDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException;
}
