/*
 * Declares the model contract for an on-board monitoring test results service instance, which is
 * both an entity and a diagnostic service instance. It links to one service class, one single test
 * result and a set of test results. Each single reference gets a group of plain getter, valid
 * getter, validity check, optional check and setter. Every setter and every set mutation is
 * declared to throw the model's exception, so callers must handle failure on each write.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;

import java.util.Set;

public interface IDiagnosticRequestOnBoardMonitoringTestResults extends IEntity, IDiagnosticServiceInstance {

	public IDiagnosticRequestOnBoardMonitoringTestResultsClass getRequestOnBoardMonitoringTestResultsClass();

	/**
	 * Unlike the valid getters for numeric fields elsewhere in this model, this one declares no
	 * exception, so callers get no exception signal when the reference is not valid.
	 */
	public IDiagnosticRequestOnBoardMonitoringTestResultsClass getValidRequestOnBoardMonitoringTestResultsClass();

	public boolean isRequestOnBoardMonitoringTestResultsClassValid();

	public boolean isRequestOnBoardMonitoringTestResultsClassOptional();

	public void setRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass requestOnBoardMonitoringTestResultsClass) throws TresosDBException;

	public IDiagnosticTestResult getTestResult();

	public IDiagnosticTestResult getValidTestResult();

	public boolean isTestResultValid();

	public boolean isTestResultOptional();

	public void setTestResult(IDiagnosticTestResult testResult) throws TresosDBException;

	/**
	 * This set is kept apart from the single testResult reference. The wildcard element type means
	 * callers cannot add elements through the returned set, so changes go through the add and
	 * remove methods below.
	 */
	public Set<? extends IDiagnosticTestResult> getDiagnosticTestResults();

	public void addDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException;

	public void removeDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException;

	public boolean isDiagnosticTestResultOptional();
}
