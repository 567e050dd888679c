/*
 * Declares a reference to one component prototype, reached through a set of context prototypes,
 * plus a back-reference to a J1939 diagnostic software mapping. The target and the mapping are
 * single-valued and use getter, getValid, validity, optionality and setter methods. The context
 * changes only through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;

import java.util.Set;

public interface IComponentInCompositionInstanceRef extends IEntity {
    public ISwComponentPrototype getTargetComponent();
    public ISwComponentPrototype getValidTargetComponent();
    public boolean isTargetComponentValid();
    public boolean isTargetComponentOptional();
    public void setTargetComponent(final ISwComponentPrototype value)
                    throws TresosDBException;
    /**
     * Held as a Set, so this signature promises no order among the context prototypes.
     */
    public Set<? extends ISwComponentPrototype> getContextComponents();
    public void addContextComponent(final ISwComponentPrototype value)
                    throws TresosDBException;
    public void removeContextComponent(final ISwComponentPrototype value)
                    throws TresosDBException;
    public boolean isContextComponentOptional();
    /**
     * This back-reference and the target component are set through separate setters, and each
     * setter can throw TresosDBException.
     */
    public IDiagnosticJ1939SwMapping getDiagnosticJ1939SwMapping();
    public IDiagnosticJ1939SwMapping getValidDiagnosticJ1939SwMapping();
    public boolean isDiagnosticJ1939SwMappingValid();
    public boolean isDiagnosticJ1939SwMappingOptional();
    public void setDiagnosticJ1939SwMapping(final IDiagnosticJ1939SwMapping value)
                    throws TresosDBException;
}
