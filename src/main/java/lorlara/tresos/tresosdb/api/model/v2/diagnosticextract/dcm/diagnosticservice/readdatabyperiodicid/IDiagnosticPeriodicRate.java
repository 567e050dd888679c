/*
 * Declares a periodic rate entity that holds a period as a double, a category from
 * DiagnosticPeriodicRateCategoryEnum, and a reference to an IDiagnosticReadDataByPeriodicIDClass,
 * whose getPeriodicRates lists such rates. The period and the category share one group of calls: a
 * plain getter, a validity check, a getValid variant declared to throw TresosDBException, a
 * setter, a call to mark the value invalid, and an optional check.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticPeriodicRate extends IEntity {

  double getPeriod();
  boolean isPeriodValid();
  double getValidPeriod() throws TresosDBException;
  void setPeriod(final double period) throws TresosDBException;
  void setPeriodInvalid() throws TresosDBException;
  boolean isPeriodOptional();

  DiagnosticPeriodicRateCategoryEnum getPeriodicRateCategory();
  boolean isPeriodicRateCategoryValid();
  DiagnosticPeriodicRateCategoryEnum getValidPeriodicRateCategory() throws TresosDBException;
  void setPeriodicRateCategory(DiagnosticPeriodicRateCategoryEnum periodicRateCategory) throws TresosDBException;
  void setPeriodicRateCategoryInvalid() throws TresosDBException;
  boolean isPeriodicRateCategoryOptional();

  /**
   * The class reference has no call to mark it invalid, and its getValid variant declares no
   * checked exception.
   */
  IDiagnosticReadDataByPeriodicIDClass getDiagnosticReadDataByPeriodicIDClass();
  IDiagnosticReadDataByPeriodicIDClass getValidDiagnosticReadDataByPeriodicIDClass();
  boolean isDiagnosticReadDataByPeriodicIDClassValid();
  boolean isDiagnosticReadDataByPeriodicIDClassOptional();
  void setDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass) throws TresosDBException;
}
