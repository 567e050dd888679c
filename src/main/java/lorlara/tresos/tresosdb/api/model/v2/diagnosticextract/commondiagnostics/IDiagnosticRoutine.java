package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This class causes a multiplication of up to three DiagnosticParameter. The concerned 
 * DiagnosticParameter have the same Id and RoutineInfo.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticRoutine</td>
 * <td>{@link IDiagnosticRoutine}</td>
 * <td>This class causes a multiplication of up to three
 * DiagnosticParameter. The concerned DiagnosticParameter have the same Id and
 * RoutineInfo.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticRoutine extends IEntity, IDiagnosticCommonElement
{
	/**
	 * Per the class description, the parameters of all the subfunctions share this id and the
	 * routine info.
	 */
	public long getId();
	boolean isIdValid();
	public long getValidId() throws TresosDBException;
	public void setId(long value) throws TresosDBException;
	public void setIdInvalid() throws TresosDBException;
	public boolean isIdOptional();
	/**
	 * routineInfo is a primitive long, so only isRoutineInfoValid separates unset from 0.
	 */
	public long getRoutineInfo();
	boolean isRoutineInfoValid();
	public long getValidRoutineInfo() throws TresosDBException;
	public void setRoutineInfo(long value) throws TresosDBException;
	public void setRoutineInfoInvalid() throws TresosDBException;
	public boolean isRoutineInfoOptional();
	/**
	 * Each subfunction is a single reference, so a routine has at most one request-results, one
	 * start and one stop subfunction. This is the "up to three" of the class description.
	 */
	public IDiagnosticRequestRoutineResults getRequestResult();
	IDiagnosticRequestRoutineResults getValidRequestResult();
	boolean isRequestResultValid();
	public boolean isRequestResultOptional();
	public void setRequestResult(IDiagnosticRequestRoutineResults value) throws TresosDBException;
	public IDiagnosticStartRoutine getStart();
	IDiagnosticStartRoutine getValidStart();
	boolean isStartValid();
	public boolean isStartOptional();
	public void setStart(IDiagnosticStartRoutine value) throws TresosDBException;
	public IDiagnosticStopRoutine getStop();
	IDiagnosticStopRoutine getValidStop();
	boolean isStopValid();
	public boolean isStopOptional();
	public void setStop(IDiagnosticStopRoutine value) throws TresosDBException;
}
