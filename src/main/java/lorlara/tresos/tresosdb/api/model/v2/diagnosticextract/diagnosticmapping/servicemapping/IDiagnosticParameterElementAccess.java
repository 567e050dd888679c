/*
 * Declares how one diagnostic parameter element is reached: a set of context elements leads to a
 * single target element, with links to a service data mapping and a service software mapping. Each
 * single-valued reference has a plain getter, a getValid variant, a validity query, an optionality
 * query and a setter that may throw TresosDBException. The context-element set is instead changed
 * one entry at a time through add and remove. All members are abstract, so the validity and
 * optional rules are set by implementations.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;

import java.util.Set;

public interface IDiagnosticParameterElementAccess extends IEntity {
    /**
     * Context elements that are used to access the target element.
     */

    Set<? extends IDiagnosticParameterElement> getContextElements();
    /**
     * Context elements are changed one at a time here rather than through the set returned by the
     * getter, and each change may throw TresosDBException.
     */
    void addContextElement(IDiagnosticParameterElement contextElement) throws TresosDBException;
    void removeContextElement(IDiagnosticParameterElement contextElement) throws TresosDBException;
    boolean isContextElementOptional();

    /**
     * Plain accessor for the target reference; whether it is valid or optional is reported
     * separately by the two boolean queries below.
     */
    IDiagnosticParameterElement getTargetElement();

    /**
     Get targetElement
     @return target DIAGNOSTIC-DATA-ELEMENT or DIAGNOSTIC-PARAMETER-ELEMENT
     */
    IDiagnosticParameterElement getValidTargetElement();
    boolean isTargetElementValid();
    boolean isTargetElementOptional();

    /**
     Set targetElement
     @param targetElement target DIAGNOSTIC-DATA-ELEMENT or DIAGNOSTIC-PARAMETER-ELEMENT
     @throws TresosDBException
     */
    void setTargetElement(IDiagnosticParameterElement targetElement) throws TresosDBException;

    /**
     * Follows the same accessor, validity, optionality and setter pattern as the target element.
     */
    IDiagnosticServiceDataMapping getDiagnosticServiceDataMapping();

    /**
     Get diagnosticServiceDataMapping
     @return DIAGNOSTIC-SERVICE-DATA-MAPPING
     */
    IDiagnosticServiceDataMapping getValidDiagnosticServiceDataMapping();
    boolean isDiagnosticServiceDataMappingValid();
    boolean isDiagnosticServiceDataMappingOptional();

    /**
     Set diagnosticServiceDataMapping
     @param diagnosticServiceDataMapping DIAGNOSTIC-SERVICE-DATA-MAPPING
     @throws TresosDBException
     */
    void setDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping) throws TresosDBException;

    /**
     * Same pattern again for the software mapping reference.
     */
    IDiagnosticServiceSwMapping getDiagnosticServiceSwMapping();

    /**
     Get diagnosticServiceSwMapping
     @return DIAGNOSTIC-SERVICE-SW-MAPPING
     */
    IDiagnosticServiceSwMapping getValidDiagnosticServiceSwMapping();
    boolean isDiagnosticServiceSwMappingValid();
    boolean isDiagnosticServiceSwMappingOptional();

    /**
     Set diagnosticServiceSwMapping
     @param diagnosticServiceSwMapping DIAGNOSTIC-SERVICE-SW-MAPPING
     @throws TresosDBException
     */
    void setDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping) throws TresosDBException;
}
