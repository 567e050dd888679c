package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is the persistent base for value specifications. It holds the four optional back references
 * and loads each one lazily, once per type, through the shared entity cache.
 */
public abstract class AbstractValueSpecification extends AbstractARObject
						implements IPersistentEntity, IValueSpecification, IConstants, IModelElementNames {

	/**
	 * reference to PortDefinedArgumentValue
	 */
	private IPortDefinedArgumentValue m_portDefinedArgumentValue=null;
	/**
	 * reference to CalibrationParameterValue, inverse side ApplInitValue
	 */
	private ICalibrationParameterValue m_calibrationParameterValueOfApplInitValue=null;
	/**
	 * reference to CalibrationParameterValue, inverse side ImplInitValue
	 */
	private ICalibrationParameterValue m_calibrationParameterValueOfImplInitValue=null;
	/**
	 * reference to ArrayValueSpecification
	 */
	private IArrayValueSpecification m_arrayValueSpecification=null;
	
	/**
	 * @param recurse 
	 */
	protected void dbLoadPortDefinedArgumentValue(boolean recurse) throws TresosDBException {
		// Entities that are not persistent have nothing to load, so the in-memory field is
		// returned as it is.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor databaseAccessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		// Cache flags, shared prepared statements and the entity fields are all updated under the
		// accessor lock, so concurrent loads of the same relation run one after another.
		synchronized(databaseAccessor) {
			// This returns early unless recurse is true or slot 9 is not yet marked loaded for
			// this type. Each relation has its own slot (9, 10, 11), and it must match the one
			// passed to setLoaded below.
			if (!(recurse || !persistentEntityCache.isLoaded(dbGetType(),9))) {
				return;
			}
			// An empty attribute list means the join selects only ids. The referenced objects are
			// resolved by the class loader call.
			List<String> dbLoadAttributesPortDefinedArgumentValue=Arrays.asList(new String[] {
			});
			// reuse the cached prepared statement or create it
			PreparedStatement preparedStatement4Query=databaseAccessor.getPreparedStatement("AbstractValueSpecification_dbLoadPortDefinedArgumentValue");
			try {
			// The statement is built once per key and cached in the accessor. The key string must
			// be unique for each relation.
			if (preparedStatement4Query==null) {
				preparedStatement4Query=databaseAccessor.
					createPreparedStatement("AbstractValueSpecification_dbLoadPortDefinedArgumentValue", 
					databaseAccessor.createSelectIdsFromJoin(											
					"SWC2_PortDefinedArgumentValue", "ID", null,
					"CMN2_ValueSpecification", "ID",
					"ValueSpecification_PortDefinedArgumentValue_ID",
					dbLoadAttributesPortDefinedArgumentValue.toArray(new String[dbLoadAttributesPortDefinedArgumentValue.size()]))
					);		 	
			}
			List<Pair<Long,IPortDefinedArgumentValue>> portDefinedArgumentValues=new ArrayList<Pair<Long,IPortDefinedArgumentValue>>();
			
			// query
			PortDefinedArgumentValue.dbClassLoadPortDefinedArgumentValue(m_tresosDB, preparedStatement4Query, dbLoadAttributesPortDefinedArgumentValue,recurse, portDefinedArgumentValues);
			// The query covers every value specification of this type, not just this one. This
			// field is reset first so that it stays null when no row names this instance, and
			// every cached instance that appears in the result gets its own field set.
			m_portDefinedArgumentValue=null;
			boolean alreadyLoaded=false;
			for (Pair<Long,IPortDefinedArgumentValue> loadPair:portDefinedArgumentValues) {
				long id=loadPair.getFirst();
				Object ent=persistentEntityCache.getEntity(dbGetType(), id);
				// A row may name a value specification that is not cached yet. The whole class is
				// then loaded once per call, and ids still missing after that are skipped.
				if (ent==null&&!alreadyLoaded) {
					alreadyLoaded=true;
					AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
					ent=persistentEntityCache.getEntity(dbGetType(),id);
				}
				if (ent instanceof AbstractValueSpecification)
					((AbstractValueSpecification) ent).m_portDefinedArgumentValue=loadPair.getLast();					
			}
			// This is reached only when loading succeeded. On a TresosDBException the error is
			// queued rather than thrown and the flag stays unset, so the next access queries
			// again.
			persistentEntityCache.setLoaded(dbGetType(),9);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}
	}
	
	/**
	 * @param ref
	 * @throws TresosDBException 
	 */
	protected void dbSavePortDefinedArgumentValue(int ref) throws TresosDBException {
		// A null reference is never written. Clearing is handled by the setter path instead.
		if (!dbIsPersistent()||m_portDefinedArgumentValue==null)
			return;
		dbSetPortDefinedArgumentValue(m_portDefinedArgumentValue,ref);
	}

	protected void setCalibrationParameterValueOfApplInitValue_(ICalibrationParameterValue precalibrationParameterValueOfApplInitValue) {
		setCalibrationParameterValueOfApplInitValue(precalibrationParameterValueOfApplInitValue);
	}

	/**
	 * The cast assumes the concrete CalibrationParameterValue class. Any other implementation of
	 * the interface throws ClassCastException.
	 */
	protected CalibrationParameterValue getCalibrationParameterValueOfApplInitValue_() {
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		return (CalibrationParameterValue) m_calibrationParameterValueOfApplInitValue;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#setCalibrationParameterValueOfApplInitValue(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue)
	 */
	@Override
	public void setCalibrationParameterValueOfApplInitValue(ICalibrationParameterValue calibrationParameterValueOfApplInitValue) throws TresosDBException {
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		// The comparison is by identity. Setting the same instance again does nothing and runs no
		// checks.
		if (m_calibrationParameterValueOfApplInitValue==calibrationParameterValueOfApplInitValue)
			return;
		// All checks run before any state changes, so a rejected argument leaves both sides
		// untouched. Null is never rejected.
		checkSetCalibrationParameterValueOfApplInitValue(calibrationParameterValueOfApplInitValue);
		nonRecursiveSetCalibrationParameterValueOfApplInitValue(calibrationParameterValueOfApplInitValue);		
	}

	/**
	 * @param calibrationParameterValueOfApplInitValue
	 * @throws TresosDBException 
	 */
	public void nonRecursiveSetCalibrationParameterValueOfApplInitValue(ICalibrationParameterValue calibrationParameterValueOfApplInitValue) throws TresosDBException {
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		if (m_calibrationParameterValueOfApplInitValue==calibrationParameterValueOfApplInitValue)
			return;
		// The old reference is kept so that its inverse side can be released and so that it can be
		// passed to the unset step.
		ICalibrationParameterValue oldCalibrationParameterValueOfApplInitValue = m_calibrationParameterValueOfApplInitValue;
		// release the inverse side of the old calibration parameter value
		if (oldCalibrationParameterValueOfApplInitValue instanceof CalibrationParameterValue)
			((CalibrationParameterValue) oldCalibrationParameterValueOfApplInitValue).nonRecursiveSetApplInitValue(null);
		// Clearing the reference deletes this value specification:
		// dbUnsetCalibrationParameterValueOfApplInitValue calls dbDelete(), and the TresosDB link
		// is then dropped, so a value without its calibration parameter value is not kept in the
		// database.
		if (calibrationParameterValueOfApplInitValue==null) {
			m_calibrationParameterValueOfApplInitValue=null;
			dbUnsetCalibrationParameterValueOfApplInitValue(oldCalibrationParameterValueOfApplInitValue);
			dbSetTresosDB(null); // db view structure link
		}
		m_calibrationParameterValueOfApplInitValue = calibrationParameterValueOfApplInitValue;
		if (m_calibrationParameterValueOfApplInitValue!=null) {
			// detach the value previously bound to the new calibration parameter value
			if (m_calibrationParameterValueOfApplInitValue.getApplInitValue() instanceof AbstractValueSpecification)
				((AbstractValueSpecification) m_calibrationParameterValueOfApplInitValue.getApplInitValue()).nonRecursiveSetCalibrationParameterValueOfApplInitValue(null);
			// bind the inverse side to this value
			if (m_calibrationParameterValueOfApplInitValue instanceof CalibrationParameterValue)
				((CalibrationParameterValue) m_calibrationParameterValueOfApplInitValue).nonRecursiveSetApplInitValue(this);
			// This value joins the TresosDB of its new calibration parameter value.
			// checkSetCalibrationParameterValueOfApplInitValue has already rejected a different
			// TresosDB.
			dbSetTresosDB(m_calibrationParameterValueOfApplInitValue.dbGetTresosDB()); // db view structure link
			dbSetCalibrationParameterValueOfApplInitValue(m_calibrationParameterValueOfApplInitValue);
		}
	}

	/**
	 * @param calibrationParameterValueOfApplInitValue
	 * @throws TresosDBException 
	 */
	private void checkSetCalibrationParameterValueOfApplInitValue(ICalibrationParameterValue calibrationParameterValueOfApplInitValue) throws TresosDBException {
		if (null==calibrationParameterValueOfApplInitValue)
			return;
		
		// A value that already belongs to a TresosDB but has no model parent is a root and cannot
		// be attached. The exception uses code 3.
		if (dbGetTresosDB()!=null&&!(modelHasParent()))
			throw new TresosDBException(3,"Cannot set parent of root entity");
		
		// The cross-database test only applies when both sides are attached to a TresosDB. A
		// detached side on either end is accepted.
		if (dbGetTresosDB()!=null&&calibrationParameterValueOfApplInitValue.dbGetTresosDB()!=null) {
			if (dbGetTresosDB() != calibrationParameterValueOfApplInitValue.dbGetTresosDB())
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the calibration parameter value of the appl init value.
	 */
	protected void unsetAllCalibrationParameterValueOfApplInitValue() throws TresosDBException {
		// Because the null path deletes this value specification, this removes the value from the
		// database as well as the link.
		setCalibrationParameterValueOfApplInitValue(null);		
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#getCalibrationParameterValueOfApplInitValue()
	 */
	@Override
	public ICalibrationParameterValue getCalibrationParameterValueOfApplInitValue() throws TresosDBException {
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		return m_calibrationParameterValueOfApplInitValue;
	}
	
	/**
	 * getter with validation
	 * @throws TresosDBException 
	 */
	@Override
	public ICalibrationParameterValue getValidCalibrationParameterValueOfApplInitValue() throws TresosDBException {
		// This throws instead of returning null when no calibration parameter value is linked.
		if (!isCalibrationParameterValueOfApplInitValueValid())
			throw newInvalidQueryException("CalibrationParameterValueOfApplInitValue");
		return getCalibrationParameterValueOfApplInitValue();
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#isCalibrationParameterValueOfApplInitValueValid()
	 */
	@Override
	public boolean isCalibrationParameterValueOfApplInitValueValid() throws TresosDBException {
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		return m_calibrationParameterValueOfApplInitValue != null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#isCalibrationParameterValueOfApplInitValueOptional()
	 */
	@Override
	public boolean isCalibrationParameterValueOfApplInitValueOptional() {
		// The reference may always be absent, so a null result from the getter is a valid state.
		return true;
	}
	
	/**
	 * DB expressions
	 * @param calibrationParameterValueOfApplInitValue
	 */
	private void dbSetCalibrationParameterValueOfApplInitValue(ICalibrationParameterValue calibrationParameterValueOfApplInitValue)  throws TresosDBException {
		// Setter calls pass ref 3. Save calls pass the caller's ref, and both go to the same
		// two-argument overload.
		dbSetCalibrationParameterValueOfApplInitValue(calibrationParameterValueOfApplInitValue, 3);
	}
	
	/**
	 * DB expressions
	 * @param calibrationParameterValueOfApplInitValue
	 */
	private void dbSetCalibrationParameterValueOfApplInitValue(ICalibrationParameterValue calibrationParameterValueOfApplInitValue, int ref) throws TresosDBException {
		// intentionally empty: nothing is written for this side of the reference
	}
	
	/**
	 * DB expressions
	 * @param calibrationParameterValueOfApplInitValue
	 */
	private void dbUnsetCalibrationParameterValueOfApplInitValue(ICalibrationParameterValue calibrationParameterValueOfApplInitValue) {
		// Unsetting deletes the whole entity; the parameter is not used.
		dbDelete();
	}
	
	/**
	 * @param recurse 
	 */
	protected void dbLoadCalibrationParameterValueOfApplInitValue(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor databaseAccessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized(databaseAccessor) {
			// Same guard as the port defined argument value loader, using slot 10. It must match
			// the setLoaded call below.
			if (!(recurse || !persistentEntityCache.isLoaded(dbGetType(),10))) {
				return;
			}
			List<String> dbLoadAttributesCalibrationParameterValueOfApplInitValue=Arrays.asList(new String[] {
			});
			// reuse the cached prepared statement or create it
			PreparedStatement preparedStatement4Query=databaseAccessor.getPreparedStatement("AbstractValueSpecification_dbLoadCalibrationParameterValueOfApplInitValue");
			try {
				if (preparedStatement4Query==null) {
					preparedStatement4Query=databaseAccessor.
						createPreparedStatement("AbstractValueSpecification_dbLoadCalibrationParameterValueOfApplInitValue", 
						databaseAccessor.createSelectIdsFromJoin(											
						"SWC2_CalibrationParameterValue", "ID", null,
						"CMN2_ValueSpecification", "ID",
						"ValueSpecification_CalibrationParameterValueOfApplInitValue_ID",
						dbLoadAttributesCalibrationParameterValueOfApplInitValue.toArray(new String[dbLoadAttributesCalibrationParameterValueOfApplInitValue.size()]))
						);		 	
				}
				List<Pair<Long,ICalibrationParameterValue>> calibrationParameterValueOfApplInitValues=new ArrayList<Pair<Long,ICalibrationParameterValue>>();
				
				// query
				CalibrationParameterValue.dbClassLoadCalibrationParameterValue(m_tresosDB, preparedStatement4Query, dbLoadAttributesCalibrationParameterValueOfApplInitValue,recurse, calibrationParameterValueOfApplInitValues);
				// This field is reset for this instance before the class-wide query fills the
				// fields of all matching cached instances.
				m_calibrationParameterValueOfApplInitValue=null;
				boolean alreadyLoaded=false;
				for (Pair<Long,ICalibrationParameterValue> loadPair:calibrationParameterValueOfApplInitValues) {
					long id=loadPair.getFirst();
					Object ent=persistentEntityCache.getEntity(dbGetType(), id);
					if (ent==null&&!alreadyLoaded) {
						alreadyLoaded=true;
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						ent=persistentEntityCache.getEntity(dbGetType(),id);
					}
					if (ent instanceof AbstractValueSpecification) {
						((AbstractValueSpecification) ent).m_calibrationParameterValueOfApplInitValue=loadPair.getLast();
					}
				}
				// Reached only on success. After a queued error the slot stays unloaded, so the
				// next access retries.
				persistentEntityCache.setLoaded(dbGetType(),10);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * @param ref
	 * @throws TresosDBException 
	 */
	protected void dbSaveCalibrationParameterValueOfApplInitValue(int ref) throws TresosDBException {
		// Only non-null references are handed to the two-argument overload.
		if (!dbIsPersistent()||m_calibrationParameterValueOfApplInitValue==null)
			return;
		dbSetCalibrationParameterValueOfApplInitValue(m_calibrationParameterValueOfApplInitValue,ref);
	}
	
	protected void setCalibrationParameterValueOfImplInitValue_(ICalibrationParameterValue precalibrationParameterValueOfImplInitValue) {
		setCalibrationParameterValueOfImplInitValue(precalibrationParameterValueOfImplInitValue);
	}

	/**
	 * The cast assumes the concrete CalibrationParameterValue class. Any other implementation
	 * throws ClassCastException.
	 */
	protected CalibrationParameterValue getCalibrationParameterValueOfImplInitValue_() {
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		return (CalibrationParameterValue) m_calibrationParameterValueOfImplInitValue;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#setCalibrationParameterValueOfImplInitValue(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue)
	 */
	@Override
	public void setCalibrationParameterValueOfImplInitValue(ICalibrationParameterValue calibrationParameterValueOfImplInitValue) throws TresosDBException {
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		// The comparison is by identity. The same instance returns before any check or database
		// work.
		if (m_calibrationParameterValueOfImplInitValue==calibrationParameterValueOfImplInitValue)
			return;
		checkSetCalibrationParameterValueOfImplInitValue(calibrationParameterValueOfImplInitValue);
		nonRecursiveSetCalibrationParameterValueOfImplInitValue(calibrationParameterValueOfImplInitValue);		
	}

	/**
	 * @param calibrationParameterValueOfImplInitValue
	 * @throws TresosDBException 
	 */
	public void nonRecursiveSetCalibrationParameterValueOfImplInitValue(ICalibrationParameterValue calibrationParameterValueOfImplInitValue) throws TresosDBException {
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		if (m_calibrationParameterValueOfImplInitValue==calibrationParameterValueOfImplInitValue)
			return;
		ICalibrationParameterValue oldCalibrationParameterValueOfImplInitValue = m_calibrationParameterValueOfImplInitValue;
		// release the inverse side of the old calibration parameter value
		if (oldCalibrationParameterValueOfImplInitValue instanceof CalibrationParameterValue)
			((CalibrationParameterValue) oldCalibrationParameterValueOfImplInitValue).nonRecursiveSetImplInitValue(null);
		// Clearing the reference deletes this value specification through dbDelete() and drops its
		// TresosDB link, the same as for the appl init value.
		if (calibrationParameterValueOfImplInitValue==null) {
			m_calibrationParameterValueOfImplInitValue=null;
			dbUnsetCalibrationParameterValueOfImplInitValue(oldCalibrationParameterValueOfImplInitValue);
			dbSetTresosDB(null); // db view structure link
		}
		m_calibrationParameterValueOfImplInitValue = calibrationParameterValueOfImplInitValue;
		if (m_calibrationParameterValueOfImplInitValue!=null) {
			// detach the value previously bound to the new calibration parameter value
			if (m_calibrationParameterValueOfImplInitValue.getImplInitValue() instanceof AbstractValueSpecification)
				((AbstractValueSpecification) m_calibrationParameterValueOfImplInitValue.getImplInitValue()).nonRecursiveSetCalibrationParameterValueOfImplInitValue(null);
			// bind the inverse side to this value
			if (m_calibrationParameterValueOfImplInitValue instanceof CalibrationParameterValue)
				((CalibrationParameterValue) m_calibrationParameterValueOfImplInitValue).nonRecursiveSetImplInitValue(this);
			dbSetTresosDB(m_calibrationParameterValueOfImplInitValue.dbGetTresosDB()); // db view structure link
			dbSetCalibrationParameterValueOfImplInitValue(m_calibrationParameterValueOfImplInitValue);
		}
	}

	/**
	 * @param calibrationParameterValueOfImplInitValue
	 * @throws TresosDBException 
	 */
	private void checkSetCalibrationParameterValueOfImplInitValue(ICalibrationParameterValue calibrationParameterValueOfImplInitValue) throws TresosDBException {
		if (null==calibrationParameterValueOfImplInitValue)
			return;
		
		if (dbGetTresosDB()!=null&&!(modelHasParent()))
			throw new TresosDBException(3,"Cannot set parent of root entity");
		
		if (dbGetTresosDB()!=null&&calibrationParameterValueOfImplInitValue.dbGetTresosDB()!=null) {
			if (dbGetTresosDB() != calibrationParameterValueOfImplInitValue.dbGetTresosDB())
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the calibration parameter value of the impl init value.
	 */
	protected void unsetAllCalibrationParameterValueOfImplInitValue() throws TresosDBException {
		// Because the null path deletes this value specification, this removes the value from the
		// database as well as the link.
		setCalibrationParameterValueOfImplInitValue(null);		
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#getCalibrationParameterValueOfImplInitValue()
	 */
	@Override
	public ICalibrationParameterValue getCalibrationParameterValueOfImplInitValue() throws TresosDBException {
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		return m_calibrationParameterValueOfImplInitValue;
	}
	
	/**
	 * getter with validation
	 * @throws TresosDBException 
	 */
	@Override
	public ICalibrationParameterValue getValidCalibrationParameterValueOfImplInitValue() throws TresosDBException {
		// This throws instead of returning null when no calibration parameter value is linked.
		if (!isCalibrationParameterValueOfImplInitValueValid())
			throw newInvalidQueryException("CalibrationParameterValueOfImplInitValue");
		return getCalibrationParameterValueOfImplInitValue();
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#isCalibrationParameterValueOfImplInitValueValid()
	 */
	@Override
	public boolean isCalibrationParameterValueOfImplInitValueValid() throws TresosDBException {
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		return m_calibrationParameterValueOfImplInitValue != null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#isCalibrationParameterValueOfImplInitValueOptional()
	 */
	@Override
	public boolean isCalibrationParameterValueOfImplInitValueOptional() {
		return true;
	}
	
	/**
	 * DB expressions
	 * @param calibrationParameterValueOfImplInitValue
	 */
	private void dbSetCalibrationParameterValueOfImplInitValue(ICalibrationParameterValue calibrationParameterValueOfImplInitValue)  throws TresosDBException {
		dbSetCalibrationParameterValueOfImplInitValue(calibrationParameterValueOfImplInitValue, 3);
	}
	
	/**
	 * DB expressions
	 * @param calibrationParameterValueOfImplInitValue
	 */
	private void dbSetCalibrationParameterValueOfImplInitValue(ICalibrationParameterValue calibrationParameterValueOfImplInitValue, int ref) throws TresosDBException {
		// intentionally empty: nothing is written for this side of the reference
	}
	
	/**
	 * DB expressions
	 * @param calibrationParameterValueOfImplInitValue
	 */
	private void dbUnsetCalibrationParameterValueOfImplInitValue(ICalibrationParameterValue calibrationParameterValueOfImplInitValue) {
		dbDelete();
	}
	
	/**
	 * @param recurse 
	 */
	protected void dbLoadCalibrationParameterValueOfImplInitValue(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor databaseAccessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized(databaseAccessor) {
			// Same guard, using slot 11. It must match the setLoaded call below.
			if (!(recurse || !persistentEntityCache.isLoaded(dbGetType(),11))) {
				return;
			}
			List<String> dbLoadAttributesCalibrationParameterValueOfImplInitValue=Arrays.asList(new String[] {
			});
			// reuse the cached prepared statement or create it
			PreparedStatement preparedStatement4Query=databaseAccessor.getPreparedStatement("AbstractValueSpecification_dbLoadCalibrationParameterValueOfImplInitValue");
			try {
				if (preparedStatement4Query==null) {
					preparedStatement4Query=databaseAccessor.
						createPreparedStatement("AbstractValueSpecification_dbLoadCalibrationParameterValueOfImplInitValue", 
						databaseAccessor.createSelectIdsFromJoin(											
						"SWC2_CalibrationParameterValue", "ID", null,
						"CMN2_ValueSpecification", "ID",
						"ValueSpecification_CalibrationParameterValueOfImplInitValue_ID",
						dbLoadAttributesCalibrationParameterValueOfImplInitValue.toArray(new String[dbLoadAttributesCalibrationParameterValueOfImplInitValue.size()]))
						);		 	
				}
				List<Pair<Long,ICalibrationParameterValue>> calibrationParameterValueOfImplInitValues=new ArrayList<Pair<Long,ICalibrationParameterValue>>();
				
				// query
				CalibrationParameterValue.dbClassLoadCalibrationParameterValue(m_tresosDB, preparedStatement4Query, dbLoadAttributesCalibrationParameterValueOfImplInitValue,recurse, calibrationParameterValueOfImplInitValues);
				// This field is reset before the class-wide query, so it stays null when no row
				// names this instance.
				m_calibrationParameterValueOfImplInitValue=null;
				boolean alreadyLoaded=false;
				for (Pair<Long,ICalibrationParameterValue> loadPair:calibrationParameterValueOfImplInitValues) {
					long id=loadPair.getFirst();
					Object ent=persistentEntityCache.getEntity(dbGetType(), id);
					if (ent==null&&!alreadyLoaded) {
						alreadyLoaded=true;
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						ent=persistentEntityCache.getEntity(dbGetType(),id);
					}
					if (ent instanceof AbstractValueSpecification) {
						((AbstractValueSpecification) ent).m_calibrationParameterValueOfImplInitValue=loadPair.getLast();
					}
				}
				// Reached only on success. After a queued error the slot stays unloaded, so the
				// next access retries.
				persistentEntityCache.setLoaded(dbGetType(),11);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * @param ref
	 * @throws TresosDBException 
	 */
	protected void dbSaveCalibrationParameterValueOfImplInitValue(int ref) throws TresosDBException {
		if (!dbIsPersistent()||m_calibrationParameterValueOfImplInitValue==null)
			return;
		dbSetCalibrationParameterValueOfImplInitValue(m_calibrationParameterValueOfImplInitValue,ref);
	}
	
	protected void setArrayValueSpecification_(IArrayValueSpecification preArrayValueSpecification) {
		setArrayValueSpecification(preArrayValueSpecification);
	}

	/**
	 * The cast assumes the concrete ArrayValueSpecification class. Any other implementation throws
	 * ClassCastException.
	 */
	protected ArrayValueSpecification getArrayValueSpecification_() {
		dbLoadArrayValueSpecification(false);
		return (ArrayValueSpecification) m_arrayValueSpecification;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#setArrayValueSpecification(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification)
	 */
	@Override
	public void setArrayValueSpecification(IArrayValueSpecification arrayValueSpecification) throws TresosDBException {
		// Same pattern as the calibration setters: load, identity check, validation, then the
		// two-sided update.
		dbLoadArrayValueSpecification(false);
		if (m_arrayValueSpecification==arrayValueSpecification)
			return;
		checkSetArrayValueSpecification(arrayValueSpecification);
		nonRecursiveSetArrayValueSpecification(arrayValueSpecification);		
	}
}
