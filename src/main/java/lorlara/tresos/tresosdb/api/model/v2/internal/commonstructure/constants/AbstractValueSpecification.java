package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Base for all value specifications stored in CMN2_ValueSpecification. The concrete class of each
 * row is chosen by the ValueSpecification_Type discriminator, and each object can be referenced
 * back by one owner of many kinds, such as a prototype, com spec or signal.
 */
public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity,
		IValueSpecification, IConstants, IModelElementNames {

	/**
	 * Returns the class used as the persistence type.
	 */
	@Override
	public Class<?> dbGetType() {
		// Every subclass reports this one type. The entity cache and the loaded flags of every
		// reference are therefore keyed per hierarchy, not per concrete class.
		return AbstractValueSpecification.class;
	}

	/**
	 * Sets the tresosDB of this entity unless it is already set.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Identity check. It also makes dbSetTresosDB(null) a no-op once dbDelete has already
		// cleared m_tresosDB.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Reads all rows from CMN2_ValueSpecification and creates the corresponding
	 * objects.
	 */
	public static LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor by name and created only on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractValueSpecification_selectIds");
		if (selectIds == null) {
			// cache the statement for the loading using select ids
			selectIds = accessor.createPreparedStatement("AbstractValueSpecification_selectIds",
					accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
		}
		return dbClassLoadAbstractValueSpecification(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Reads the row with rowID id from CMN2_ValueSpecification. If no row with
	 * rowID id exists, it returns null. The object of the row with rowID id
	 * will be registered in the persistent entity cache.
	 */
	public static IValueSpecification dbClassLoadAbstractValueSpecification(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// cache the statement for the loading
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractValueSpecification_selectClassById",
				accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));

		try {
			// The id is the only statement parameter.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// SQL errors are queued on the TresosDB rather than thrown. Callers see null or an
			// empty set.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IValueSpecification> loadedClasses = dbClassLoadAbstractValueSpecification(tresosDB,
				selectClassById, null, recurse);

		// For a single id the set holds at most one element. An empty or null result yields null.
		return loadedClasses == null || loadedClasses.size() == 0 ? null
				: loadedClasses.iterator().next();
	}

	/**
	 * Read all rows from CMN2_ValueSpecification using the specified
	 * statement. The corresponding objects will be created and potentially
	 * referenced objects will be loaded recursively.
	 */
	public static LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractValueSpecification(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IValueSpecification>> referingIds) {
		LinkedHashSet<IValueSpecification> classes = new LinkedHashSet<IValueSpecification>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Rows are read and objects created under the accessor lock. Recursive loading at the
			// end runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set, never null.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// This is only read when referingIds is given. The last column of each row holds
				// the id of the referring entity, which is paired with the created object below.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IValueSpecification o = dbClassLoadCreateClassAbstractValueSpecification(tresosDB,
							result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IValueSpecification>(result.getLong(columns), o));
					}
				}
				result.close();
			}

			// Referenced objects are loaded only after all rows have been turned into objects and
			// cached, so cross references among them resolve from the cache.
			if (recurse) {
				for (IValueSpecification o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Returns the object representing the data in the current row of the
	 * specified result set. If attributes is null all attributes will be
	 * loaded. If attributes are specified only the specified attributes must be
	 * loaded from the result set. If the object is already in the persistent
	 * entity cache, the cached object will be returned otherwise the created
	 * object will be added to the cache.
	 */
	@SuppressWarnings("unchecked")
	private static IValueSpecification dbClassLoadCreateClassAbstractValueSpecification(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {

			// Column 1 must hold the row id and column 2 the discriminator of the concrete type.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			// Java class of object
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to a class that is not a value
			// specification, yield null and are skipped by the caller.
			if (type == null || !IValueSpecification.class.isAssignableFrom(type)) {
				return null;
			}

			// Check if object is in the persistent entity cache
			@SuppressWarnings("rawtypes")
			IValueSpecification o = (IValueSpecification) accessor.getPersistentEntityCache()
					.getEntity(AbstractValueSpecification.class, id);

			// On a cache hit the existing object is returned unchanged. The attributes in the
			// current row are not re-read into it.
			if (o == null) {
				try {
					// Each concrete class needs a public constructor taking (TresosDB, long). When
					// attributes are given, it needs one taking (TresosDB, long, ResultSet, List)
					// instead.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(
								new Class[] { TresosDB.class, long.class });
						o = (IValueSpecification) c.newInstance(new Object[] { tresosDB,
								new Long(id) });
					} else {
						Constructor<?> c = type.getConstructor(
								new Class[] { TresosDB.class, long.class,
										ResultSet.class, List.class });
						o = (IValueSpecification) c.newInstance(new Object[] { tresosDB,
								new Long(id), result, attributes });
					}

					// The object is cached immediately, so a later row or a recursive load with
					// the same id reuses it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflective failures surface as an unchecked exception rather than a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the referenced objects recursively.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each load is called with true, so it bypasses the loaded flag and recurses into the
		// objects it loads.
		dbLoadVariableDataPrototype(true);
		dbLoadParameterDataPrototype(true);
		dbLoadNvRequireComSpec(true);
		dbLoadParameterProvideComSpec(true);
		dbLoadParameterRequireComSpec(true);
		dbLoadNonqueuedSenderComSpec(true);
		dbLoadPortDefinedArgumentValue(true);
		dbLoadCalibrationParameterValueOfApplInitValue(true);
		dbLoadCalibrationParameterValueOfImplInitValue(true);
		dbLoadArrayValueSpecification(true);
		dbLoadConstantSpecification(true);
		dbLoadRecordValueSpecification(true);
		dbLoadSwDataDefProps(true);
		dbLoadNvProvideComSpecOfRomBlockInitValue(true);
		dbLoadNvProvideComSpecOfRamBlockInitValue(true);
		dbLoadNonqueuedReceiverComSpecOfInitValue(true);
		dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(true);
		dbLoadISignalOfTimeoutSubstitutionValue(true);
		dbLoadISignalOfInitValue(true);
		dbLoadDiagnosticEnvDataCondition(true);
		dbLoadCryptoServiceKey(true);
		dbLoadDiagnosticEnvDataElementCondition(true);
	}

	/**
	 * Removes all references and deletes the row of this object.
	 *
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
	    // Objects without a database row have nothing to delete.
	    if (!dbIsPersistent()) {
	        return;
	    }
	    // All references are released before the row is removed, so the opposite ends no longer
	    // point at this object.
	    unsetAllVariableDataPrototype();
		unsetAllParameterDataPrototype();
		unsetAllNvRequireComSpec();
		unsetAllParameterProvideComSpec();
		unsetAllParameterRequireComSpec();
		unsetAllNonqueuedSenderComSpec();
		unsetAllPortDefinedArgumentValue();
		unsetAllCalibrationParameterValueOfApplInitValue();
		unsetAllCalibrationParameterValueOfImplInitValue();
		unsetAllArrayValueSpecification();
		unsetAllConstantSpecification();
		unsetAllRecordValueSpecification();
		unsetAllSwDataDefProps();
		unsetAllNvProvideComSpecOfRomBlockInitValue();
		unsetAllNvProvideComSpecOfRamBlockInitValue();
		unsetAllNonqueuedReceiverComSpecOfInitValue();
		unsetAllNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		unsetAllISignalOfTimeoutSubstitutionValue();
		unsetAllISignalOfInitValue();
		unsetAllDiagnosticEnvDataCondition();
		unsetAllCryptoServiceKey();
		unsetAllDiagnosticEnvDataElementCondition();
	    dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// The next statements are executed in a transaction unless one is
		// already running
		boolean hasTransaction = accessor.hasTransaction();
		// A transaction is begun only when none is running. An enclosing transaction is left for
		// its owner to commit.
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractValueSpecification_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"AbstractValueSpecification_removeSingleAttributes",
						accessor.deleteRowById("CMN2_ValueSpecification", "ID"));
				}
				// -- Delete the row of this object from the table "CMN2_ValueSpecification"
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, but the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The rollback happens only if this method opened the transaction and it is still
			// open, that is when begin succeeded but commit did not.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After deletion the object is detached from the cache and marked non-persistent. A dbId
		// of -1 and a null TresosDB make later dbIsPersistent checks stop database work.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the TresosDBFactory instance.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
	    return TresosDBFactory.getInstance();
	}

	// attributes
	/**
	 * The short label of the object. May be null if the values has not beend
	 * set.
	 */
	protected String m_shortLabel;

	// references
	/**
	 * Reference to an instance of the type VariableDataPrototype. The instance
	 * of the type VariableDataPrototype will be loaded on demand.
	 */
	private IVariableDataPrototype m_variableDataPrototype = null;

	/**
	 * Reference to an instance of the type ParameterDataPrototype. The instance
	 * of the type ParameterDataPrototype will be loaded on demand.
	 */
	private IParameterDataPrototype m_parameterDataPrototype = null;

	/**
	 * Reference to an instance of the type NvRequireComSpec. The instance of
	 * the type NvRequireComSpec will be loaded on demand.
	 */
	private INvRequireComSpec m_nvRequireComSpec = null;

	/**
	 * Reference to an instance of the type ParameterProvideComSpec. The
	 * instance of the type ParameterProvideComSpec will be loaded on demand.
	 */
	private IParameterProvideComSpec m_parameterProvideComSpec = null;

	/**
	 * Reference to an instance of the type ParameterRequireComSpec. The
	 * instance of the type ParameterRequireComSpec will be loaded on demand.
	 */
	private IParameterRequireComSpec m_parameterRequireComSpec = null;

	/**
	 * Reference to an instance of the type NonqueuedSenderComSpec. The
	 * instance of the type NonqueuedSenderComSpec will be loaded on demand.
	 */
	private INonqueuedSenderComSpec m_nonqueuedSenderComSpec = null;

	/**
	 * Reference to an instance of the type PortDefinedArgumentValue. The
	 * instance of the type PortDefinedArgumentValue will be loaded on demand.
	 */
	private IPortDefinedArgumentValue m_portDefinedArgumentValue = null;

	/**
	 * Reference to an instance of the type CalibrationParameterValue. The
	 * instance of the type CalibrationParameterValue will be loaded on demand.
	 */
	private ICalibrationParameterValue m_calibrationParameterValueOfApplInitValue = null;

	/**
	 * Reference to an instance of the type CalibrationParameterValue. The
	 * instance of the type CalibrationParameterValue will be loaded on demand.
	 */
	private ICalibrationParameterValue m_calibrationParameterValueOfImplInitValue = null;

	/**
	 * Reference to an instance of the type ArrayValueSpecification. The
	 * instance of the type ArrayValueSpecification will be loaded on demand.
	 */
	private IArrayValueSpecification m_arrayValueSpecification = null;

	/**
	 * Reference to an instance of the type ConstantSpecification. The instance
	 * of the type ConstantSpecification will be loaded on demand.
	 */
	private IConstantSpecification m_constantSpecification = null;

	/**
	 * Reference to an instance of the type RecordValueSpecification. The
	 * instance of the type RecordValueSpecification will be loaded on demand.
	 */
	private IRecordValueSpecification m_recordValueSpecification = null;

	/**
	 * Reference to an instance of the type SwDataDefProps. The instance of the
	 * type SwDataDefProps will be loaded on demand.
	 */
	private ISwDataDefProps m_swDataDefProps = null;

	/**
	 * Reference to an instance of the type NvProvideComSpec. The instance of
	 * the type NvProvideComSpec will be loaded on demand.
	 */
	private INvProvideComSpec m_nvProvideComSpecOfRomBlockInitValue = null;

	/**
	 * Reference to an instance of the type NvProvideComSpec. The instance of
	 * the type NvProvideComSpec will be loaded on demand.
	 */
	private INvProvideComSpec m_nvProvideComSpecOfRamBlockInitValue = null;

	/**
	 * Reference to an instance of the type NonqueuedReceiverComSpec. The
	 * instance of the type NonqueuedReceiverComSpec will be loaded on demand.
	 */
	private INonqueuedReceiverComSpec m_nonqueuedReceiverComSpecOfInitValue = null;

	/**
	 * Reference to an instance of the type NonqueuedReceiverComSpec. The
	 * instance of the type NonqueuedReceiverComSpec will be loaded on demand.
	 */
	private INonqueuedReceiverComSpec m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = null;

	/**
	 * Reference to an instance of the type ISignal. The instance of the type
	 * ISignal will be loaded on demand.
	 */
	private IISignal m_iSignalOfTimeoutSubstitutionValue = null;

	/**
	 * Reference to an instance of the type ISignal. The instance of the type
	 * ISignal will be loaded on demand.
	 */
	private IISignal m_iSignalOfInitValue = null;

	/**
	 * Reference to an instance of the type DiagnosticEnvDataCondition. The
	 * instance of the type DiagnosticEnvDataCondition will be loaded on demand.
	 */
	private IDiagnosticEnvDataCondition m_diagnosticEnvDataCondition = null;

	/**
	 * Reference to an instance of the type CryptoServiceKey. The instance of
	 * the type CryptoServiceKey will be loaded on demand.
	 */
	private ICryptoServiceKey m_cryptoServiceKey = null;

	/**
	 * Reference to an instance of the type DiagnosticEnvDataElementCondition.
	 * The instance of the type DiagnosticEnvDataElementCondition will be loaded
	 * on demand.
	 */
	private IDiagnosticEnvDataElementCondition m_diagnosticEnvDataElementCondition = null;

	/**
	 * Sets the shortLabel of the object to a new value.
	 */
	@Override
	public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
		// The field is assigned before dbSave, so the new value is what gets saved.
		m_shortLabel = shortLabel;
		dbSave();
	}

	/**
	 * Returns the shortLabel of the object. Since the attribute is optional,
	 * the shortLabel can be null if the value has not been set.
	 */
	@Override
	public synchronized String getShortLabel() {
		return m_shortLabel;
	}

	/**
	 * Returns the valid shortLabel of the object. Since the attribute is
	 * optional, an exception will be thrown if the value is invalid.
	 */
	@Override
	public synchronized String getValidShortLabel() throws TresosDBException {
		if (!isShortLabelValid()) {
			throw newInvalidQueryException("ShortLabel");
		}
		return getShortLabel();
	}

	/**
	 * Returns true if the shortLabel of the object is valid and can be queried
	 * without throwing an exception. Optional values can be invalid even when
	 * the object is persistent. In this case getValidShortLabel() will throw an
	 * exception but getShortLabel() can be used.
	 */
	@Override
	public synchronized boolean isShortLabelValid() {
		return m_shortLabel != null;
	}

	/**
	 * Returns true if the shortLabel attribute of the object is optional.
	 * Therefore getShortLabel will return null if the attribute is not set or
	 * getValidShortLabel() will throw an exception.
	 */
	@Override
	public synchronized boolean isShortLabelOptional() {
		return true;
	}

	@Override
	public synchronized void setShortLabelInvalid() throws TresosDBException {
		// Null is the invalid state checked by isShortLabelValid.
		m_shortLabel = null;
		dbSave();
	}

	/**
	 * Sets the reference variableDataPrototype and the backward reference
	 * (opposite) of the reference.
	 */
	protected void setVariableDataPrototype_(IVariableDataPrototype variableDataPrototype) {
		setVariableDataPrototype(variableDataPrototype);
	}

	/**
	 * Returns the referenced variableDataPrototype as VariableDataPrototype,
	 * loading it from the database if needed.
	 */
	protected VariableDataPrototype getVariableDataPrototype_() {
		dbLoadVariableDataPrototype(false);
		// This throws ClassCastException if the reference is an IVariableDataPrototype that is not
		// a VariableDataPrototype.
		return (VariableDataPrototype)m_variableDataPrototype;
	}

	@Override
	public void setVariableDataPrototype(IVariableDataPrototype variableDataPrototype) throws TresosDBException {
		dbLoadVariableDataPrototype(false);
		// check whether the reference has already been set
		if (m_variableDataPrototype == variableDataPrototype) {
			return;
		}
		checkSetVariableDataPrototype(variableDataPrototype);
		nonRecursiveSetVariableDataPrototype(variableDataPrototype);
	}

	/**
	 * This function does the same as setVariableDataPrototype but without the
	 * integrity checks. The opposite reference is updated non-recursively.
	 */
	public void nonRecursiveSetVariableDataPrototype(IVariableDataPrototype variableDataPrototype) throws TresosDBException {
		dbLoadVariableDataPrototype(false);
		if (m_variableDataPrototype == variableDataPrototype) {
			return;
		}

		// remove old bidirectional reference
		IVariableDataPrototype old = m_variableDataPrototype;
		// The old prototype's init value is cleared without calling back here, so it no longer
		// points at this object.
		if (old instanceof VariableDataPrototype) {
			((VariableDataPrototype) old).nonRecursiveSetInitValue(null);
		}
		if (variableDataPrototype == null) {
			// The field is cleared before dbUnsetVariableDataPrototype deletes this object. When
			// dbDelete reaches unsetAllVariableDataPrototype, setVariableDataPrototype(null) then
			// sees an unchanged reference and returns instead of recursing.
			m_variableDataPrototype = null;
			dbUnsetVariableDataPrototype(old);
			dbSetTresosDB(null);
		}

		// set new bidirectional reference
		m_variableDataPrototype = variableDataPrototype;
		if (m_variableDataPrototype != null) {
			// A prototype holds one init value, so its current value specification is detached
			// first. By the null branch above, that displaced value specification is then deleted
			// from the database.
			if (m_variableDataPrototype.getInitValue() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification) m_variableDataPrototype.getInitValue()).nonRecursiveSetVariableDataPrototype(null);
			}
			if (m_variableDataPrototype instanceof VariableDataPrototype) {
				((VariableDataPrototype) m_variableDataPrototype).nonRecursiveSetInitValue((IValueSpecification) this);
			}
			// This object joins the prototype's TresosDB. dbSetTresosDB ignores the call when it
			// is already the same.
			dbSetTresosDB(m_variableDataPrototype.dbGetTresosDB());
			dbSetVariableDataPrototype(m_variableDataPrototype);
		}
	}

	/**
	 * Checks if the current model element can be a new value of the
	 * bidirectional reference. If the new value may not be set it throws an
	 * exception.
	 */
	private void checkSetVariableDataPrototype(IVariableDataPrototype variableDataPrototype)
			throws TresosDBException {
		if (variableDataPrototype == null) {
			return;
		}

		// An object registered in a TresosDB without a parent is a root, and a root may not be
		// given a parent.
		if (dbGetTresosDB() != null) {
			// root has tresosDB at which the object is registered but it has no
			// parent
			if (!modelHasParent()) {
				throw new TresosDBException(3, "Cannot set parent of root entity");
			}
		}
		// The check applies only when both sides belong to a TresosDB. If either is unregistered,
		// it is skipped.
		if (dbGetTresosDB() != null && variableDataPrototype.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != variableDataPrototype.dbGetTresosDB()) {
				throw new TresosDBException(3,
						"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Removes the bidirectional reference variableDataPrototype.
	 */
	protected void unsetAllVariableDataPrototype() throws TresosDBException {
		setVariableDataPrototype(null);
	}

	/**
	 * Returns the referenced variableDataPrototype of the object. If
	 * the reference has not been set, it returns null.
	 */
	@Override
	public IVariableDataPrototype getVariableDataPrototype() throws TresosDBException {
		dbLoadVariableDataPrototype(false);
		return m_variableDataPrototype;
	}

	/**
	 * Returns the valid variableDataPrototype of the object. If
	 * the reference has not been set, it throws an invalid query exception.
	 */
	@Override
	public IVariableDataPrototype getValidVariableDataPrototype() throws TresosDBException {
		if (!isVariableDataPrototypeValid()) {
			throw newInvalidQueryException("VariableDataPrototype");
		}
		return getVariableDataPrototype();
	}

	/**
	 * Returns true if variableDataPrototype has been set.
	 */
	@Override
	public boolean isVariableDataPrototypeValid() throws TresosDBException {
		dbLoadVariableDataPrototype(false);
		return m_variableDataPrototype != null;
	}

	/**
	 * Returns true since the reference variableDataPrototype is optional.
	 */
	@Override
	public boolean isVariableDataPrototypeOptional() {
		return true;
	}

	/**
	 * Delegates to dbSetVariableDataPrototype with the reference index 3.
	 */
	private void dbSetVariableDataPrototype(IVariableDataPrototype variableDataPrototype) throws TresosDBException {
		// Index 3 is the same slot used with cache.isLoaded and cache.setLoaded for this
		// reference. Keep the two in step.
		dbSetVariableDataPrototype(variableDataPrototype, 3);
	}

	// Intentionally empty
	private void dbSetVariableDataPrototype(IVariableDataPrototype variableDataPrototype, int ref) throws TresosDBException {}

	/**
	 * Deletes this object from the database.
	 */
	private void dbUnsetVariableDataPrototype(IVariableDataPrototype variableDataPrototype) {
		// Losing its prototype deletes this value specification entirely. The parameter is not
		// used.
		dbDelete();
	}

	protected void dbLoadVariableDataPrototype(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flag is per type and reference index, not per object. After any one value
			// specification has loaded this reference, a non-recursive call on any other returns
			// at once. Passing recurse = true always reloads.
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}

			// all loaded rows from the database will be added to the
			// cache up to the level of recurse
			List<String> dbLoadAttributesVariableDataPrototype = Arrays.asList(new String[] {
					"category", "uuid", "shortName" });
			PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadVariableDataPrototype");
			try {
				if (query == null) {
					// This join is not restricted to this object. One query fetches the prototypes
					// referenced by every value specification, and the loop below distributes
					// them.
					query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadVariableDataPrototype", accessor.createSelectIdsFromJoin(
							"SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type",
							"CMN2_ValueSpecification", "ID", "ValueSpecification_VariableDataPrototype_ID",
							dbLoadAttributesVariableDataPrototype.toArray(new String[dbLoadAttributesVariableDataPrototype.size()])));
				}
				List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
				VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesVariableDataPrototype, recurse, referencedIds);

				// set the references only after the referenced elements have been created
				m_variableDataPrototype = null;

				boolean isDbClassLoadAbstractValueSpecification = false;
				for(Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					// The full table is loaded at most once per call, and only when a referring
					// value specification is missing from the cache. Later misses are only looked
					// up again.
					if (other == null && !isDbClassLoadAbstractValueSpecification) {
						// Load all value specifications once so that the
						// referencing entity is in the cache.
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					}
					// The instanceof check also skips ids that are still not cached after the full
					// load.
					if (other instanceof AbstractValueSpecification) {
						((AbstractValueSpecification)other).m_variableDataPrototype = referencedId.getLast();
					}
				}

				// This is only reached when no exception was thrown. A failed query leaves the
				// flag unset, so the next call retries.
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveVariableDataPrototype(int ref) throws TresosDBException {

		// Nothing is written for non-persistent objects or an unset reference.
		if (!dbIsPersistent() || m_variableDataPrototype == null) {
			return;
		}

		dbSetVariableDataPrototype(m_variableDataPrototype, ref);
	}

	/**
	 * Sets the reference parameterDataPrototype and the backward reference
	 * (opposite) of the reference.
	 */
	protected void setParameterDataPrototype_(IParameterDataPrototype parameterDataPrototype) {
		setParameterDataPrototype(parameterDataPrototype);
	}

}
