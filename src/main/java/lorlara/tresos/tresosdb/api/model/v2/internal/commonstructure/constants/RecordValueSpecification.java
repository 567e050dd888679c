/*
 * Maps a record value entity onto one row of the CMN2_ValueSpecification table, marked by a
 * discriminator and carrying a single shortLabel column. It also keeps an ordered set of child
 * value specifications, each linked back to it through the
 * ValueSpecification_RecordValueSpecification_ID column. Static loaders turn query rows into
 * cached instances, dbLoad fills one instance, and dbSave, dbDelete and the field methods write
 * changes, opening a transaction only when none is active. Database work synchronizes on the
 * shared DatabaseAccessor, reuses prepared statements registered by name and goes through the
 * PersistentEntityCache. Every accessor of the child set calls dbLoadField first, which bulk-loads
 * the links for all instances of the type once.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements both the persistence contract and the generic model API, where the only child
 * relation is named field and the only own attribute is shortLabel; the parent relations walked by
 * modelGetParent, and the dbLoad, dbSave and unsetAll calls made for them, are inherited.
 */
@SuppressWarnings("nls")
public class RecordValueSpecification extends AbstractCompositeValueSpecification
		implements IPersistentEntity, IRecordValueSpecification, IConstants, IModelElementNames {

	/**
	 * The no-argument constructor assigns no database and no id; newInstance uses it to create
	 * blank instances.
	 */
	public RecordValueSpecification() {
	}

	/**
	 * Reports the public interface type rather than this implementation class, so callers compare
	 * against IRecordValueSpecification.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRecordValueSpecification.class;
	}

	/**
	 * Entity type in the database.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(RecordValueSpecification.class);

	/**
	 * Loads the row at once through dbLoad(). The reflective loader looks up a constructor with
	 * exactly this (TresosDB, long) signature when it has no attribute list, so the parameter
	 * types must not change. dbLoad throws if the id is negative or the database is null, and
	 * returns false, leaving the object unfilled, when no matching row exists.
	 */
	@Deprecated
	public RecordValueSpecification(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the object from a row the caller has already positioned, without a query of its own.
	 * The reflective loader picks this four-argument signature when it has an attribute list, and
	 * the order of that list decides which column each value is read from.
	 */
	@Deprecated
	public RecordValueSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns at once when the same database is already set, so the children are not visited
	 * again.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_fields != null) {
			// Only children already held in memory move to the new database; dbLoadField is not
			// called here, so a set that was never loaded stays null and is skipped.
			for (IValueSpecification child : m_fields) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * @return a set of all persistent IRecordValueSpecification
	 */
	public static LinkedHashSet<IRecordValueSpecification> dbClassLoadRecordValueSpecification(
			final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		// Selects only ID and type. The shared prepared statement is built on first use and then
		// reused by name. Rows of types that are not record value specifications are dropped later
		// by the create step. Because no attribute list is passed on, each new instance is built
		// with the two-argument constructor and runs its own shortLabel query.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RecordValueSpecification_selectIds"); //$NON-NLS-1$
		// Create the prepared statement if needed
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("RecordValueSpecification_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("CMN2_ValueSpecification", //$NON-NLS-1$
							"ID", //$NON-NLS-1$
							"ValueSpecification_Type", //$NON-NLS-1$
							null));
		}
		// Delegates with no attribute list, so each instance loads its own attributes.
		return dbClassLoadRecordValueSpecification(tresosDB, selectIds, null, recurse);
	}

	public static IRecordValueSpecification dbClassLoadRecordValueSpecification(final TresosDB tresosDB,
			final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this creates the prepared statement on every call instead of
		// looking it up first; its single parameter is the id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("RecordValueSpecification_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("CMN2_ValueSpecification", //$NON-NLS-1$
						"ID", //$NON-NLS-1$
						"ValueSpecification_Type", //$NON-NLS-1$
						(String[]) null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException exc) {
			// translate exception to tresos db exception
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
			// A failure to bind the id is queued as a select error and reported as null, the same
			// result as an id with no row.
			return null;
		}
		// Reuses the set-returning loader, so recursion, caching and error handling match the bulk
		// load.
		final LinkedHashSet<IRecordValueSpecification> loadedClasses = dbClassLoadRecordValueSpecification(tresosDB,
				selectClassById, null, recurse);
		// The first element of the set is returned; both a null and an empty set give null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * @param statement
	 *            a SELECT statement with (ID, type, ATTRIBUTES) as columns
	 */
	public static LinkedHashSet<IRecordValueSpecification> dbClassLoadRecordValueSpecification(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		// Delegates with no referring-id list, so the last column of the result is never read.
		return dbClassLoadRecordValueSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @param statement
	 *            a SELECT statement with (ID, type, ATTRIBUTES) as columns
	 * @param referingIds
	 *            if non null the last column of the result must be the
	 *            id of the pointing entity, when done the provided list of ids
	 *            is filled with the link as Pair<Long, IRecordValueSpecification>
	 */
	public static LinkedHashSet<IRecordValueSpecification> dbClassLoadRecordValueSpecification(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IRecordValueSpecification>> referingIds) {
		// The LinkedHashSet keeps row order. A row that resolves to the same cached instance as an
		// earlier row is not added twice.
		final LinkedHashSet<IRecordValueSpecification> classes = new LinkedHashSet<IRecordValueSpecification>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Synchronize on dbAccessor, so that we have exclusive
			// access
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// Execute the query
					result = accessor.executeQuery(statement);
				} catch (TresosDBException exc) {
					// translate exception to tresos db exception
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
					// On a query failure the error is queued and the empty set is returned;
					// callers can tell this apart from a query with no rows only through the
					// queued error.
					return classes;
				}
				if (result == null) {
					// Abort if we have no result
					return classes;
				}
				// cache the number of columns of the response, needed to read
				// the id of the pointing entity from the last column
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// Iterate over all results
				while (result.next()) {
					// Create the class
					final IRecordValueSpecification loaded = dbClassLoadCreateClassRecordValueSpecification(tresosDB,
							result, attributes);
					// A row whose discriminator maps to no class, or to a type outside
					// IRecordValueSpecification, comes back as null and is skipped; it also gets
					// no entry in referingIds.
					if (loaded == null) {
						// could not create something, may this is a derived
						// type? So just ignore it
						continue;
					}
					classes.add(loaded);
					if (referingIds != null) {
						// Pairs the referring id from the last column with the instance. With
						// three result columns, for example, getColumnCount gives 3 and getLong(3)
						// is read.
						referingIds.add(new Pair<Long, IRecordValueSpecification>(result.getLong(columns), loaded));
					}
				}
				// close the query
				result.close();
			}
			// If recurse is true, load the referenced entities too
			if (recurse) {
				// Referenced entities are loaded only after the lock block ends and the result set
				// is closed. This happens for every instance in the set, including ones that came
				// from the cache.
				for (final IRecordValueSpecification loaded : classes) {
					((IPersistentEntity) loaded).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException exc) {
			// translate exception to tresos db exception
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
			// SQL errors while reading rows, such as from next() or getMetaData(), are queued, and
			// the instances collected before the failure are still returned.
			return classes;
		}
	}

	/**
	 * @return null or the loaded class of type IRecordValueSpecification
	 */
	private static IRecordValueSpecification dbClassLoadCreateClassRecordValueSpecification(final TresosDB tresosDB,
			final ResultSet result, final List<String> attributes) throws TresosDBException {
		// Column 1 must hold the id and column 2 the discriminator string, which the factory maps
		// back to a class.
		try {
			// get the id of the object
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// query the inheritance type
			final String discriminator = result.getString(2);
			// The factory resolves the discriminator to a class; an unknown string gives null, and
			// the row is dropped below.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IRecordValueSpecification.class.isAssignableFrom(type)) {
				// drop this object, its type is not recogized
				return null;
			}
			// now try to retrieve it from cache
			IRecordValueSpecification loaded = (IRecordValueSpecification) accessor.getPersistentEntityCache()
					.getEntity(AbstractValueSpecification.class, id);
			// The cache is queried under AbstractValueSpecification.class. An entity already
			// loaded with this id through any value specification loader is therefore reused
			// rather than constructed a second time, and it is not refreshed from this row.
			if (loaded == null) {
				// not yet in cache, so create it.
				try {
					// Without an attribute list the row cannot supply attributes, so the
					// two-argument constructor runs its own query; with a list, the four-argument
					// constructor reads the current row of this result set.
					if (attributes == null) {
						final Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
						loaded = ((IRecordValueSpecification) constructor.newInstance(tresosDB, id));
					} else {
						final Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class,
								ResultSet.class, List.class);
						loaded = ((IRecordValueSpecification) constructor.newInstance(tresosDB, id, result, attributes));
					}
					// add it to cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) loaded);
				} catch (Exception exc) {
					// Any reflective failure is rethrown unchecked with the class name, and the
					// instance is not added to the cache. This covers a missing constructor on the
					// resolved class and an exception thrown inside the constructor.
					final IllegalStateException error = new IllegalStateException(
							"Cannot access class " + type.getName() + ": " + exc.getMessage(), exc); //$NON-NLS-1$ //$NON-NLS-2$
					throw error;
				}
			}
			return loaded;
		} catch (SQLException exc) {
			// translate exception to tresos db exception
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
			// A read error on the id or discriminator column is queued and turns into null, which
			// the caller treats like an unknown type.
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing two nulls makes dbLoad run its own single-row query for m_dbId.
		return dbLoad(null, null);
	}

	/**
	 * Returns true only when a row with the expected discriminator was read and shortLabel was
	 * either set or invalidated. Every failure after the two precondition checks is queued on the
	 * database and returns false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// check preconditions
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}
		// get the database accessor, in order to perform load operation.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Synchronize on dbAccessor, so that we have exclusive access
		synchronized (accessor) {
			boolean ownQuery = false;
			// Either argument being null is enough to discard both and query afresh; a
			// caller-supplied result is only used together with its attribute list.
			if (result == null || attributes == null) {
				// Query result is not provided
				ownQuery = true;
				// create the query for the single attributes
				PreparedStatement stmnt = accessor
						.getPreparedStatement("RecordValueSpecification_selectClassSingleAttributes"); //$NON-NLS-1$
				// Only shortLabel is selected, so the attribute list built from this array puts it
				// at position 0.
				final String[] attrs = { "shortLabel" }; //$NON-NLS-1$
				try {
					// prepared statement is not yet available, create it
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RecordValueSpecification_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById("CMN2_ValueSpecification", //$NON-NLS-1$
										"ID", //$NON-NLS-1$
										"ValueSpecification_Type", //$NON-NLS-1$
										attrs));
					}
					attributes = Arrays.asList(attrs);
					// Set the input parameters for the query execution
					stmnt.setLong(1, m_dbId);
					// Execute the query
					result = accessor.executeQuery(stmnt);
					// next() moves to the single matching row; a null result or a missing row
					// returns false without queuing anything.
					if (result == null || !result.next()) {
						// no row found for this id
						return false;
					}
				} catch (final SQLException exc) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
					return false;
				} catch (final TresosDBException exc) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
					return false;
				}
			}
			// make sure that this object is loaded from a compatible
			// TresosDB entry, otherwise report an error
			try {
				// Column 2 holds the discriminator, and it must equal this class's own value
				// exactly. A row written for another type is refused with INVALID_TYPE instead of
				// being loaded into this object.
				final String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException exc) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is set, any dbSave reached on this object returns at once, so
				// applying the loaded label cannot write it back; the finally block clears the
				// flag even after an SQL error.
				m_dbLoop = true;
				// load shortLabel attribute
				int idx = attributes.indexOf("shortLabel") + 3; //$NON-NLS-1$
				// The choice is made on the column's metadata type, not on the row's value. A
				// column typed as SQL NULL leaves the label invalid, while any other column is
				// read through getString, whatever its value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortLabel(result.getString(idx));
				} else {
					setShortLabelInvalid();
				}
				// Only a result opened here is closed; a result passed in by a loader is still
				// being iterated by that loader.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException exc) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attributes held in memory are reset to null after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads each inherited parent relation and then the field children, each with recurse
		// false, so nothing further is loaded transitively from here.
		this.dbLoadVariableDataPrototype(false);
		this.dbLoadParameterDataPrototype(false);
		this.dbLoadNvRequireComSpec(false);
		this.dbLoadParameterProvideComSpec(false);
		this.dbLoadParameterRequireComSpec(false);
		this.dbLoadNonqueuedSenderComSpec(false);
		this.dbLoadPortDefinedArgumentValue(false);
		this.dbLoadCalibrationParameterValueOfApplInitValue(false);
		this.dbLoadCalibrationParameterValueOfImplInitValue(false);
		this.dbLoadArrayValueSpecification(false);
		this.dbLoadConstantSpecification(false);
		this.dbLoadRecordValueSpecification(false);
		this.dbLoadSwDataDefProps(false);
		this.dbLoadNvProvideComSpecOfRomBlockInitValue(false);
		this.dbLoadNvProvideComSpecOfRamBlockInitValue(false);
		this.dbLoadNonqueuedReceiverComSpecOfInitValue(false);
		this.dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
		this.dbLoadISignalOfTimeoutSubstitutionValue(false);
		this.dbLoadISignalOfInitValue(false);
		this.dbLoadDiagnosticEnvDataCondition(false);
		this.dbLoadCryptoServiceKey(false);
		this.dbLoadDiagnosticEnvDataElementCondition(false);
		this.dbLoadCompositeRuleBasedValueSpecification(false);
		this.dbLoadField(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A detached or never-saved object is left alone. Otherwise the null database argument
		// selects the assigned one and skips the stored-once check, so this call reaches the
		// update branch for an existing row.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH; a null argument falls back to the assigned database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Any call made while m_dbLoop is set returns first. With a database given and an id already
	 * set, anything but DB_SAVE_ASSOCIATIONS returns as already stored. DB_SAVE_ASSOCIATIONS alone
	 * rewrites the relations of a stored row; otherwise a new row is inserted or the existing row
	 * is updated. Errors are queued and end the save, and a transaction opened here that a return
	 * or exception left open is rolled back in the finally block.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// check for preconditions
		if (m_dbLoop) {
			// we are already in loop, so we need not save it. This is a save
			// operation for a reference.
			return;
		}
		// An object that already has an id and a database cannot be saved into a different
		// database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// Prevent moving of an entity from one database to another.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		// refs must share at least one bit with DB_SAVE_BOTH; a value with none, such as 0, is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}
		// check for preconditions
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// Entity must only be stored once.
			return;
		}
		// A given database replaces m_tresosDB here, before the parent check, so the object stays
		// attached to it even if a later step throws.
		if (tresosDB == null) {
			// no tresos db set, so use the currently assigned TresosDB
			tresosDB = m_tresosDB;
		} else {
			// now store the new TresosDB
			m_tresosDB = tresosDB;
		}
		// check for the parent
		final IEntity parentEntity = (IEntity) modelGetParent();
		// A root object with no parent may be saved into any database, but a child must go into
		// the same database as its parent.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database"); //$NON-NLS-1$
		}
		// get the database accessor
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// check if a transaction is currently started. If not start it.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			// When an outer transaction is already active, commit and rollback are left to its
			// owner.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS only re-saves references. It requires a stored row and never writes the
			// entity's own attributes.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// This branch only rewrites relations, so the entity must already have a row and
				// an id.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				}
				// Each relation is re-saved with DB_SAVE_ASSOCIATIONS; for the field children this
				// makes dbSetField call dbSave on every persistent child as well.
				this.dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
				this.dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
				this.dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
				this.dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
				this.dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
				this.dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
				this.dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
				this.dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
				this.dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
				this.dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				this.dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
				this.dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
				this.dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
				this.dbSaveCompositeRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
				this.dbSaveField(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// This object is not stored in the database
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("RecordValueSpecification_insertSingleAttributes"); //$NON-NLS-1$
				// Insert parameters: 1 is the discriminator and 2 is the shortLabel, or SQL NULL
				// when the label is invalid. The id is generated by the database and read back
				// afterwards.
				try {
					// prepared statement is not yet available, create it
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"RecordValueSpecification_insertSingleAttributes", //$NON-NLS-1$
								accessor.createInsertRow("CMN2_ValueSpecification", //$NON-NLS-1$
										"ValueSpecification_Type", new String[] { "shortLabel" })); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// store discriminator
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// store the data about the object
					if (isShortLabelValid()) {
						insertSingleAttributes.setString(2, getShortLabel());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// Exactly one inserted row is required. Any other count queues an error and
					// returns, leaving m_dbId negative so the object still counts as unsaved.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " //$NON-NLS-1$
								+ getClass().getSimpleName() + " to database")); //$NON-NLS-1$
						return;
					}
					// assign a DBId to the entity
					m_dbId = accessor.queryId();
				} catch (final TresosDBException exc) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
					return;
				}
				// store the custom attributes, if any.
				dbSaveCustomAttributes();
				// The object enters the cache once it has its id, ahead of its children and
				// relations.
				accessor.getPersistentEntityCache().addEntity(this);
				// Children are written with DB_SAVE_ENTITY first, which saves new children and
				// sets their link column to this id, before the association pass below.
				dbSaveField(DB_SAVE_ENTITY);
				// The association pass runs only when refs has the DB_SAVE_ASSOCIATIONS bit. It
				// ends with dbSaveField again, this time re-saving persistent children with
				// DB_SAVE_ASSOCIATIONS.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					this.dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
					this.dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
					this.dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
					this.dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
					this.dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
					this.dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
					this.dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
					this.dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
					this.dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
					this.dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					this.dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
					this.dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
					this.dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
					this.dbSaveCompositeRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
					this.dbSaveField(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// This object is already stored, so update it in the database
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("RecordValueSpecification_updateSingleAttributes"); //$NON-NLS-1$
				// Update parameters: 1 is the discriminator, 2 is the shortLabel or SQL NULL, and
				// 3 is the id of the row. Only the row itself is written here; children and
				// relations are not touched.
				try {
					// prepared statement is not yet available, create it
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"RecordValueSpecification_updateSingleAttributes", //$NON-NLS-1$
								accessor.createUpdateRow("CMN2_ValueSpecification", //$NON-NLS-1$
										"ID", "ValueSpecification_Type", new String[] { "shortLabel" })); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// store discriminator
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// store the data about the object
					if (isShortLabelValid()) {
						updateSingleAttributes.setString(2, getShortLabel());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(3, m_dbId);
					// A count other than one, for example 0 when no row has this id, queues an
					// error naming the id and returns, so the finally block rolls back a
					// transaction opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " //$NON-NLS-1$
								+ m_dbId + " of CMN2_ValueSpecification")); //$NON-NLS-1$
						return;
					}
				} catch (final TresosDBException exc) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
					return;
				}
			}
			// The commit is reached only at the end of the try block; every return above skips it.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException exc) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
			return;
		} finally {
			// A transaction opened here that is still open, because a return or an exception
			// skipped the commit, is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an object that is not persistent does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// unset all sub elements and parent links
		this.unsetAllField();
		// Children are detached first, then every inherited parent relation is cleared before the
		// row itself is removed.
		this.unsetAllVariableDataPrototype();
		this.unsetAllParameterDataPrototype();
		this.unsetAllNvRequireComSpec();
		this.unsetAllParameterProvideComSpec();
		this.unsetAllParameterRequireComSpec();
		this.unsetAllNonqueuedSenderComSpec();
		this.unsetAllPortDefinedArgumentValue();
		this.unsetAllCalibrationParameterValueOfApplInitValue();
		this.unsetAllCalibrationParameterValueOfImplInitValue();
		this.unsetAllArrayValueSpecification();
		this.unsetAllConstantSpecification();
		this.unsetAllRecordValueSpecification();
		this.unsetAllSwDataDefProps();
		this.unsetAllNvProvideComSpecOfRomBlockInitValue();
		this.unsetAllNvProvideComSpecOfRamBlockInitValue();
		this.unsetAllNonqueuedReceiverComSpecOfInitValue();
		this.unsetAllNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		this.unsetAllISignalOfTimeoutSubstitutionValue();
		this.unsetAllISignalOfInitValue();
		this.unsetAllDiagnosticEnvDataCondition();
		this.unsetAllCryptoServiceKey();
		this.unsetAllDiagnosticEnvDataElementCondition();
		this.unsetAllCompositeRuleBasedValueSpecification();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// And all custom attributes
		dbDeleteCustomAttributes();
		// get access to database
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// check if a transaction is currently started. If not start it.
		final boolean hasTransaction = accessor.hasTransaction();
		// The row delete runs in a transaction opened here unless one is already active.
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("RecordValueSpecification_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"RecordValueSpecification_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("CMN2_ValueSpecification", //$NON-NLS-1$
									"ID")); //$NON-NLS-1$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked. A failure of the delete statement is
				// queued, and the method still commits and goes on to detach the object.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException exc) {
				// Just log the error and continue with delete !
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException exc) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Whatever the outcome of the delete, the entity leaves the cache and loses its database,
		// and its id becomes -1, the negative value the save path treats as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory instance, independent of which database this object belongs
		// to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Children of the field relation in insertion order. The set stays null until dbLoadField or
	 * dbSaveField creates it, which is why every accessor calls dbLoadField first.
	 */
	private LinkedHashSet<IValueSpecification> m_fields = (null);

	/**
	 * Replaces the children: each current child goes through removeField and each given child
	 * through addField, in the given set's iteration order. Removals and additions therefore
	 * follow the same checks and database updates as single calls, and null only clears.
	 */
	protected void setFields_(Set<IValueSpecification> fields) {
		Set<? extends IValueSpecification> entities = getFields();
		if (entities != null) {
			// iterate over a copy, removeField modifies the underlying set
			for (final IValueSpecification entity : new ArrayList<IValueSpecification>(entities)) {
				removeField(entity);
			}
		}
		// Add the children
		if (fields != null) {
			for (final IValueSpecification entity : fields) {
				addField(entity);
			}
		}
	}

	/**
	 * Returns the live set itself after loading it, not a copy or view, typed with the
	 * implementation class for modelGetChilds and verify.
	 */
	@SuppressWarnings({ "unused", "unchecked" })
	protected LinkedHashSet<AbstractValueSpecification> getFields_() {
		dbLoadField(false);
		Object result = m_fields;
		return (LinkedHashSet<AbstractValueSpecification>) result;
	}

	/**
	 * @param field
	 *            a value for the 'field' relation
	 */
	@Override
	public void addField(final IValueSpecification field) throws TresosDBException {
		// parameter checks
		Assert.assertNotNull("field", field); //$NON-NLS-1$
		// The set is loaded first, so the duplicate check also sees children stored in the
		// database; a field already present returns without any change.
		dbLoadField(false);
		if (m_fields.contains(field)) {
			return;
		}
		// After the checks, the link is set from the child's side; this method itself never adds
		// to m_fields or writes to the database.
		checkAddField(field);
		((AbstractValueSpecification) field).nonRecursiveSetRecordValueSpecification(this);
	}

	/**
	 * This method must not be called by the user.
	 * 
	 * @param field
	 *            a value for 'field' relation
	 */
	public void nonRecursiveAddField(final IValueSpecification field) throws TresosDBException {
		// Adds to the set and writes the link without calling back into the child. A field already
		// in the set still reaches dbSetField, which skips the link update once the field is
		// tracked in m_dbIsSetFields.
		dbLoadField(false);
		m_fields.add(field);
		dbSetField(field);
	}

	/**
	 * Null is let through here because addField has already asserted that the field is non-null.
	 */
	private void checkAddField(final IValueSpecification field) throws TresosDBException {
		if (field == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) field).modelGetParent();
		// A child that belongs to a database but has no parent counts as a root entity and is
		// refused; an object without a database passes.
		if (field.dbGetTresosDB() != null && parent == null) {
			// entity is a root entity, so it cannot be added as a child
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		// parameter checks
		if (this.dbGetTresosDB() != null && field.dbGetTresosDB() != null && this.dbGetTresosDB() != field.dbGetTresosDB()) {
			// When both sides have a database, it must be the same one; if either side has none,
			// this check is skipped.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	/**
	 * @param field
	 *            the field to remove.
	 */
	@Override
	public void removeField(final IValueSpecification field) throws TresosDBException {
		// parameter checks
		Assert.assertNotNull("field", field); //$NON-NLS-1$
		// Removing a field that is not a child of this record is a no-op.
		dbLoadField(false);
		// remove it from the list of contained objects
		if (m_fields.contains(field)) {
			m_fields.remove(field);
			// detach the field from this parent
			field.setRecordValueSpecification(null);
			// dbUnsetField clears the link column only if the link was tracked as written, but it
			// always drops the tracking entry.
			dbUnsetField(field);
		}
	}

	/**
	 * This method must not be called by the user.
	 * 
	 * @param field
	 *            the field to remove
	 */
	public void nonRecursiveRemoveField(final IValueSpecification field) throws TresosDBException {
		// parameter checks
		Assert.assertNotNull("field", field); //$NON-NLS-1$
		// Same as removeField, except that the child's own reference to this record is not
		// changed.
		dbLoadField(false);
		// remove it from the list of contained objects
		if (m_fields.contains(field)) {
			m_fields.remove(field);
			dbUnsetField(field);
		}
	}

	/**
	 * Removes all elements from the field attribute.
	 */
	protected void unsetAllField() throws TresosDBException {
		dbLoadField(false);
		if (m_fields == null) {
			// No data is loaded nothing to update.
			return;
		}
		// Iterates over a copy, so any change to m_fields made during setRecordValueSpecification
		// cannot disturb the loop; the set is cleared afterwards in one step.
		for (final IValueSpecification field : new ArrayList<IValueSpecification>(m_fields)) {
			// detach the field from this parent
			field.setRecordValueSpecification(null);
			dbUnsetField(field);
		}
		m_fields.clear();
	}

	@Override
	public Set<? extends IValueSpecification> getFields() throws TresosDBException {
		dbLoadField(false);
		// A read-only view of the live set: later additions and removals show through it, and
		// attempts to modify it throw UnsupportedOperationException.
		return Collections.unmodifiableSet(m_fields);
	}

	@Override
	public boolean isFieldOptional() {
		// The field relation may be empty.
		return true;
	}

	private void dbSetField(final IValueSpecification field) throws TresosDBException {
		// A plain add writes both the child and the link.
		dbSetField(field, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose link column is known to contain this record's id. dbSetField uses
	 * it to skip repeated updates, dbUnsetField to clear only links that were written, and
	 * dbLoadField fills it for links read from the database.
	 */
	private HashSet<IValueSpecification> m_dbIsSetFields = (new HashSet<IValueSpecification>(4));

	/**
	 * Does nothing for a record that is not persistent; the link is then written when dbSave
	 * reaches dbSaveField.
	 */
	private void dbSetField(final IValueSpecification field, int ref) throws TresosDBException {
		// Update the database if this object is persistent
		if (dbIsPersistent()) {
			// get access to the database
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Synchronize on dbAccessor, so that we have exclusive access
			synchronized (accessor) {
				// A new child is saved first so that it has an id for the link; an already
				// persistent child is saved again only on the associations pass.
				if (!field.dbIsPersistent()) {
					((IPersistentEntity) field).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// The other entity should be updated too
					((IPersistentEntity) field).dbSave(m_tresosDB, ref);
				}
				// check if field is already stored as field
				if (!m_dbIsSetFields.contains(field)) {
					// id of the other object
					final long otherId = field.dbGetId();
					// Store the assigment in the database
					PreparedStatement query = accessor.getPreparedStatement("RecordValueSpecification_dbSetField"); //$NON-NLS-1$
					try {
						if (query == null) {
							// The update sets the ValueSpecification_RecordValueSpecification_ID
							// column of the child's row. Parameter 1 is this record's id and
							// parameter 2 the child's id. dbUnsetField reuses the same named
							// statement with NULL as parameter 1.
							query = accessor.createPreparedStatement("RecordValueSpecification_dbSetField", //$NON-NLS-1$
									accessor.createUpdateRow("CMN2_ValueSpecification", //$NON-NLS-1$
											"ID", //$NON-NLS-1$
											null,
											new String[] { "ValueSpecification_RecordValueSpecification_ID" })); //$NON-NLS-1$
						}
						// link the row of the other object to this object
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The field is tracked only after the update succeeds, so a failed update
						// is tried again on the next save; errors are queued, not thrown.
						m_dbIsSetFields.add(field);
					} catch (final SQLException exc) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
					} catch (final TresosDBException exc) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the link only when both sides are persistent and the link was tracked. The tracking
	 * entry is removed in every case, so a later add writes the link again.
	 */
	private void dbUnsetField(final IValueSpecification field) {
		// Update the database if this object is persistent
		if (dbIsPersistent() && field.dbIsPersistent()) {
			// Is the other object assigned to this object ?
			if (m_dbIsSetFields.contains(field)) {
				// get access to the database
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				// Synchronize on dbAccessor, so that we have exclusive access
				synchronized (accessor) {
					// Ok, we have to remove the assignment
					final long otherId = field.dbGetId();
					// build the query
					PreparedStatement query = accessor.getPreparedStatement("RecordValueSpecification_dbSetField"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("RecordValueSpecification_dbSetField", //$NON-NLS-1$
									accessor.createUpdateRow("CMN2_ValueSpecification", //$NON-NLS-1$
											"ID", //$NON-NLS-1$
											null,
											new String[] { "ValueSpecification_RecordValueSpecification_ID" })); //$NON-NLS-1$
						}
						// clear the link of the other object's row
						query.setNull(1, Types.INTEGER);
						// Parameter 1 is SQL NULL, so the child's row no longer points at any
						// record.
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (final SQLException exc) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
					} catch (final TresosDBException exc) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
					}
				}
			}
		}
		m_dbIsSetFields.remove(field);
	}

	/**
	 * Loads the field links for every record of this type at once: one query reads the value
	 * specification rows together with their owning record id, and each child is added to the set
	 * of its owner. A cache flag keyed by this type and 27 records that this has happened, so
	 * later calls only make sure m_fields exists. recurse true clears this object's set and runs
	 * the bulk load again.
	 */
	protected void dbLoadField(final boolean recurse) {
		if (dbIsPersistent()) {
			// get access to the db
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// Synchronize on the databaseAccessor, to prevent two threads
			// are entering this part of the code at the same time.
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 27)) {
					if (!recurse) {
						if (m_fields == null) {
							m_fields = (new LinkedHashSet<IValueSpecification>());
						}
						return;
					}
					// For a reload, only this object's set is reset. The sets of other records
					// keep their entries, and re-adding the same instances leaves them unchanged.
					m_fields = null;
				}
				// The attribute names for the child columns. The same list builds the statement
				// and is handed to the loader, so its order decides the position of each column.
				final List<String> dbLoadAttributesField = Arrays.asList(new String[] { "shortLabel", //$NON-NLS-1$
						"category", //$NON-NLS-1$
						"intendedPartialInitializationCount", "value_Numerical", //$NON-NLS-1$ //$NON-NLS-2$
						"value_VerbatimString", //$NON-NLS-1$
						"category", //$NON-NLS-1$
						"maxSizeToFill", "rule", //$NON-NLS-1$ //$NON-NLS-2$
						"defaultPattern" }); //$NON-NLS-1$
				PreparedStatement query = accessor.getPreparedStatement("RecordValueSpecification_dbLoadField"); //$NON-NLS-1$
				// multiple assignment column
				try {
					if (query == null) {
						// The statement binds no id parameter, so the query is not restricted to
						// one record, and it includes the owning record's id column so each loaded
						// child can be paired with its owner.
						query = accessor.createPreparedStatement("RecordValueSpecification_dbLoadField", //$NON-NLS-1$
								accessor.createSelectRow("CMN2_ValueSpecification", //$NON-NLS-1$
										"ID", //$NON-NLS-1$
										"ValueSpecification_Type", //$NON-NLS-1$
										"ValueSpecification_RecordValueSpecification_ID", //$NON-NLS-1$
										dbLoadAttributesField.toArray(new String[dbLoadAttributesField.size()])));
					}
					// Filled by the loader with pairs of an owning record id and a child.
					final List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
					// execute the query and load the class
					AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query,
							dbLoadAttributesField, recurse, referencedIds);
					// Ensures the fallback load of all record instances below runs at most once
					// per call.
					boolean isDbClassLoadRecordValueSpecification = false;
					// It could be possible, that we get more ids in the
					// returned list than objects in the cache. This is
					// caused by objects which belongs to a different type
					for (final Pair<Long, IValueSpecification> referencedId : referencedIds) {
						// search for the other class
						long id = referencedId.getFirst();
						// Search for an object with the given id in the
						// cache
						IRecordValueSpecification other = (IRecordValueSpecification) cache.getEntity(dbGetType(), id);
						// An owning record missing from the cache triggers one load of every
						// record of this type, after which the lookup is retried; ids that still
						// find nothing are skipped by the instanceof test.
						if (other == null && !isDbClassLoadRecordValueSpecification) {
							// the parent may not be loaded yet, so load all
							// objects of this type once
							dbClassLoadRecordValueSpecification(m_tresosDB, false);
							isDbClassLoadRecordValueSpecification = true;
							other = (IRecordValueSpecification) cache.getEntity(dbGetType(), id);
						}
						// Each link is placed on the record that owns it, which need not be this
						// object, and is marked as already written so that dbUnsetField can clear
						// it.
						if (other instanceof RecordValueSpecification) {
							if (((RecordValueSpecification) other).m_fields == null) {
								((RecordValueSpecification) other).m_fields = (new LinkedHashSet<IValueSpecification>());
							}
							((RecordValueSpecification) other).m_fields.add(referencedId.getLast());
							((RecordValueSpecification) other).m_dbIsSetFields.add(referencedId.getLast());
						}
					}
					// The flag is set even when some owners were not found, so those links are not
					// searched for again until a recursive reload.
					cache.setLoaded(dbGetType(), 27);
				} catch (final TresosDBException exc) {
					// A loader failure is queued and the flag stays unset, so the next call tries
					// the bulk load again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
				}
			}
		}
		// This also runs for objects that are not persistent, which never query, so every caller
		// can rely on a non-null set afterwards.
		synchronized (this) {
			// make sure that list is initialized
			if (m_fields == null) {
				m_fields = (new LinkedHashSet<IValueSpecification>());
			}
		}
	}

	/**
	 * Writes every child held in memory with the given ref; a set that was never loaded is only
	 * created empty, since there is nothing to write.
	 */
	protected void dbSaveField(final int ref) throws TresosDBException {
		// Update the database if this object is persistent
		if (dbIsPersistent()) {
			if (m_fields != null) {
				// save all the assigned objects
				for (final IValueSpecification entity : m_fields) {
					dbSetField(entity, ref);
				}
			} else {
				m_fields = (new LinkedHashSet<IValueSpecification>());
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Builds a new fixed-size list of interface types on each call. The list includes
		// IRecordValueSpecification itself, matching the record relation that modelGetParent
		// checks.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class,
				IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class,
				IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class,
				IArrayValueSpecification.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class,
				IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class,
				IBswModuleDescription.class, IBswModuleEntry.class, IBulkNvDataDescriptor.class,
				ICalibrationParameterValue.class, ICalibrationParameterValueSet.class, IClientServerInterface.class,
				IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class,
				ICompositeRuleBasedValueSpecification.class, IConstantSpecification.class, ICryptoServiceKey.class,
				IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class,
				IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataCondition.class,
				IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class,
				IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class,
				IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class,
				IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class,
				IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class,
				IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class,
				IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class,
				IImplementationDataType.class, IImplementationDataTypeElement.class,
				IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class,
				IMcDataInstance.class, IMcSupportData.class, INonqueuedReceiverComSpec.class,
				INonqueuedSenderComSpec.class, INvBlockDescriptor.class, INvBlockSwComponentType.class,
				INvDataInterface.class, INvProvideComSpec.class, INvRequireComSpec.class, IParameterAccess.class,
				IParameterDataPrototype.class, IParameterInterface.class, IParameterProvideComSpec.class,
				IParameterRequireComSpec.class, IParameterSwComponentType.class, IPerInstanceMemory.class,
				IPortAPIOption.class, IPortDefinedArgumentValue.class, IReceiverComSpec.class,
				IRecordValueSpecification.class, IRunnableEntity.class, ISenderComSpec.class,
				ISenderReceiverInterface.class, ISwComponentType.class, ISwDataDefProps.class,
				ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class,
				ISystemSignal.class, ITransformationISignalProps.class, IVariableDataPrototype.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Tries the inherited parent relations in a fixed order and returns the first one that is
		// set. If several are set, only the earliest in this order is reported; null means none is
		// set.
		IClassEntity parent = (IClassEntity) this.getVariableDataPrototype();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getParameterDataPrototype();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getNvRequireComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getParameterProvideComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getParameterRequireComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getNonqueuedSenderComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getPortDefinedArgumentValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getCalibrationParameterValueOfApplInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getCalibrationParameterValueOfImplInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getArrayValueSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getConstantSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getRecordValueSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getSwDataDefProps();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getNvProvideComSpecOfRomBlockInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getNvProvideComSpecOfRamBlockInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getNonqueuedReceiverComSpecOfInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getISignalOfTimeoutSubstitutionValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getISignalOfInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getDiagnosticEnvDataCondition();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getCryptoServiceKey();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getDiagnosticEnvDataElementCondition();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getCompositeRuleBasedValueSpecification();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Walks the whole parent lookup of modelGetParent, so it costs the same as that call.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// A blank instance built by the no-argument constructor; no database, id or children are
		// copied from this one.
		return new RecordValueSpecification();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		// Only a value specification whose parent is this very object is named field; anything
		// else, including a child of another record, gets null.
		if ((entity instanceof IValueSpecification) && entity.modelGetParent() == this) {
			return "field";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and shared by all instances; the list holds the single child name
		// field and cannot be modified.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList("field");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getFields_ loads the set first, and the returned list is a new one, so callers may
		// change it freely.
		results.addAll(this.getFields_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "field":
			results.addAll(this.getFields_());
			return results;
		default:
			// Every name other than field is rejected with CODE_INVALID_TYPE; the same rule holds
			// for the other per-name child methods below.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "field":
			// The type is checked before the cast, so a wrong child gives a TresosDBException
			// instead of a ClassCastException.
			if (!(child instanceof IValueSpecification)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IValueSpecification.class.getSimpleName());
			}
			this.addField((IValueSpecification) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "field":
			if (!(child instanceof IValueSpecification)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IValueSpecification.class.getSimpleName());
			}
			// Goes through removeField, so the child is also detached on its own side and in the
			// database.
			this.removeField((IValueSpecification) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "field":
			// field is many-valued.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "field":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "field":
			// Ordered, because m_fields is a LinkedHashSet that keeps insertion order.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "field":
			return IValueSpecification.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// The record has no association references, and every per-name reference method below
		// throws for any name.
		return Collections.<String>emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		// Returns a new empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// shortLabel is the only attribute handled by the per-name attribute methods.
			final List<String> modelAttributeNames = Arrays.asList("shortLabel");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortLabel":
			// An invalid label yields an empty list rather than a list holding null.
			if (isShortLabelValid()) {
				results.add(getShortLabel());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortLabelValid()) {
			results.add(getShortLabel());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortLabel":
			// The value is cast to String, so a value of another type throws ClassCastException;
			// since the attribute is single-valued, adding replaces any previous label.
			setShortLabel((String) value);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortLabel":
			// The given value is ignored; removing always invalidates the label, whatever it held.
			setShortLabelInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortLabel":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortLabel":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this entity: the inherited checks run first,
		// then the record check, and then, if recursive, each child in set order.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyRecordValueSpecification(this, status);
			if (recursive) {
				// getFields_ loads the children from the database if needed, so a recursive verify
				// may run queries.
				for (IValueSpecification child : this.getFields_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A null verifier, or one of another type, is reported through status when a status is
			// given; with a null status the call does nothing.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(RecordValueSpecification.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						RecordValueSpecification.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The lookup key is the factory's model type plus the fixed simple name
		// RecordValueSpecification, so a subclass inheriting this method still gets this class's
		// definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				RecordValueSpecification.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same key as the lookup above, plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				RecordValueSpecification.class.getSimpleName(), attributeName);
	}
}
