/*
 * Declares the periodic read service class with two long limits, the maximum number of periodic
 * DIDs to read and the scheduler maximum number. Each limit has a getter, a validity check, a
 * getValid variant, a setter, an invalidating call and an optional check. The class also holds a
 * set of IDiagnosticPeriodicRate entries.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

import java.util.Set;

public interface IDiagnosticReadDataByPeriodicIDClass extends IEntity, IDiagnosticServiceClass {

  long getMaxPeriodicDidToRead();
  boolean isMaxPeriodicDidToReadValid();
  long getValidMaxPeriodicDidToRead() throws TresosDBException;
  void setMaxPeriodicDidToRead(final long maxPeriodicDidToRead) throws TresosDBException;
  void setMaxPeriodicDidToReadInvalid() throws TresosDBException;
  boolean isMaxPeriodicDidToReadOptional();

  long getSchedulerMaxNumber();
  boolean isSchedulerMaxNumberValid();
  long getValidSchedulerMaxNumber() throws TresosDBException;
  void setSchedulerMaxNumber(final long schedulerMaxNumber) throws TresosDBException;
  void setSchedulerMaxNumberInvalid() throws TresosDBException;
  boolean isSchedulerMaxNumberOptional();

  /**
   * The wildcard element type means callers can read from the returned set but cannot add rates
   * through it. Additions and removals go through addPeriodicRate and removePeriodicRate, which
   * are declared to throw TresosDBException.
   */
  Set<? extends IDiagnosticPeriodicRate> getPeriodicRates();
  void addPeriodicRate(IDiagnosticPeriodicRate periodicRate) throws TresosDBException;
  void removePeriodicRate(IDiagnosticPeriodicRate periodicRate) throws TresosDBException;
  boolean isPeriodicRateOptional();
}
