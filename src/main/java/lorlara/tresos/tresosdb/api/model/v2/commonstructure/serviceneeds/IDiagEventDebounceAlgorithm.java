package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * This is the interface for AUTOSAR DiagEventDebounceAlgorithm elements.
 * 
 */
public interface IDiagEventDebounceAlgorithm
    extends IEntity, IIdentifiable {

  /**
   * Get the diagnosticEventNeeds.
   * 
   * @return the diagnosticEventNeeds.
   */
  IDiagnosticEventNeeds getDiagnosticEventNeeds();


  /**
   * Get the valid diagnosticEventNeeds.
   * 
   * @return the diagnosticEventNeeds.
   */
  IDiagnosticEventNeeds getValidDiagnosticEventNeeds();


  /**
   * Check the diagnosticEventNeeds.
   * 
   * @return true => Valid
   */
  boolean isDiagnosticEventNeedsValid();


  /**
   * Check if this element is optional.
   * 
   * @return true = optional.
   */
  boolean isDiagnosticEventNeedsOptional();


  /**
   * Set the diagnosticEventNeeds.
   * @param diagnosticEventNeeds
   */
  void setDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds)
      throws TresosDBException;

  /**
   * Get the diagnosticDebounceAlgorithmProps.
   * 
   * @return the diagnosticDebounceAlgorithmProps.
   */
  IDiagnosticDebounceAlgorithmProps getDiagnosticDebounceAlgorithmProps();


  /**
   * Get the valid diagnosticDebounceAlgorithmProps.
   * 
   * @return the diagnosticDebounceAlgorithmProps.
   */
  IDiagnosticDebounceAlgorithmProps getValidDiagnosticDebounceAlgorithmProps();


  /**
   * Check the diagnosticDebounceAlgorithmProps.
   * 
   * @return true => Valid
   */
  boolean isDiagnosticDebounceAlgorithmPropsValid();


  /**
   * Check if this element is optional.
   * 
   * @return true = optional.
   */
  boolean isDiagnosticDebounceAlgorithmPropsOptional();


  /**
   * Set the diagnosticDebounceAlgorithmProps.
   * @param diagnosticDebounceAlgorithmProps
   */
  void setDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps)
      throws TresosDBException;
}
