/*
 * Declares access to a mode reference inside a system. The reference holds a target mode
 * declaration and a context path of a mode declaration group, a provided port, component
 * prototypes and a root composition. It also links to a diagnostic SWC mode element. Single-valued
 * links come as get, getValid, isValid, isOptional and set. The component path is a wildcard-typed
 * Set that is changed only through add and remove, and those methods declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

import java.util.Set;

/**
 *
 * referenceBase: System
 * contextElement: ModeDeclarationGroupPrototype, AbstractProvidedPortPrototype, SwComponentPrototype, RootSwCompositionPrototype
 * targetElement: ModeDeclaration
 *
 * InstanceRef points to own target: ModeDeclaration
 *
 */
public interface IPModeInSystemInstanceRef extends IEntity {

    /**
     * Target mode link. Its setter declares TresosDBException like the other mutators here.
     */
    IModeDeclaration getTargetMode();

    IModeDeclaration getValidTargetMode();

    boolean isTargetModeValid();

    boolean isTargetModeOptional();

    void setTargetMode(IModeDeclaration targetMode) throws TresosDBException;

    IModeDeclarationGroupPrototype getContextModeDeclarationGroup();

    IModeDeclarationGroupPrototype getValidContextModeDeclarationGroup();

    boolean isContextModeDeclarationGroupValid();

    boolean isContextModeDeclarationGroupOptional();

    void setContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup) throws TresosDBException;

    /**
     * Typed IAbstractProvidedPortPrototype rather than a general port prototype, so
     * setContextPPort only accepts provided-port kinds at compile time.
     */
    IAbstractProvidedPortPrototype getContextPPort();

    IAbstractProvidedPortPrototype getValidContextPPort();

    boolean isContextPPortValid();

    boolean isContextPPortOptional();

    void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException;

    /**
     * Callers cannot add non-null elements through the wildcard Set, and the Set type gives no
     * iteration order for the component path.
     */
    Set<? extends ISwComponentPrototype> getContextComponents();

    void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;

    void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;

    boolean isContextComponentOptional();

    /**
     * The data prototype reference calls the same IRootSwCompositionPrototype link
     * getContextRootComposition, so shared code cannot rely on one method name for both.
     */
    IRootSwCompositionPrototype getContextComposition();

    IRootSwCompositionPrototype getValidContextComposition();

    boolean isContextCompositionValid();

    boolean isContextCompositionOptional();

    void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException;

    /**
     * Link to a diagnostic SWC mode element, with the same five-method group as the context links.
     */
    IDiagnosticEnvSwcModeElement getDiagnosticEnvSwcModeElement();

    IDiagnosticEnvSwcModeElement getValidDiagnosticEnvSwcModeElement();

    boolean isDiagnosticEnvSwcModeElementValid();

    boolean isDiagnosticEnvSwcModeElementOptional();

    void setDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement) throws TresosDBException;
}
