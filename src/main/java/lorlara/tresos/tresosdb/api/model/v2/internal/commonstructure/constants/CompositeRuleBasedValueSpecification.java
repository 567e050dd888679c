/*
 * Maps a rule-based composite value specification onto rows of the CMN2_ValueSpecification table,
 * where the ValueSpecification_Type column must hold DB_DISCRIMINATOR_VALUE. Static dbClassLoad
 * methods run a prepared statement, read the id and discriminator from columns 1 and 2, and reuse
 * the instance held in the accessor's PersistentEntityCache or build one by reflection. Attribute
 * setters change a field and then call dbSave, which inserts or updates the row inside a
 * transaction it opens only when none is active. The three child collections are filled lazily,
 * one query per entity type, and each child is linked by a foreign-key column in the child's own
 * row. The m_dbIsSet sets record which of those links are already written.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rule based value specification that contains composite value specifications,
 * application rule based value specifications and application value specifications.
 */
public class CompositeRuleBasedValueSpecification extends AbstractRuleBasedValueSpecification
		implements IPersistentEntity, ICompositeRuleBasedValueSpecification, IConstants, IModelElementNames {
	/**
	 * Bitmask indicating which attributes have been set.
	 */
	private long m_validMask = 0;

	/**
	 * Constructor.
	 */
	public CompositeRuleBasedValueSpecification() {
		// No database is attached here; the object only reaches the table when a dbSave overload
		// that takes a TresosDB sets m_tresosDB and runs the insert path.
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the interface rather than the implementation class, so type checks done through
		// getClassType match any object that implements ICompositeRuleBasedValueSpecification.
		return ICompositeRuleBasedValueSpecification.class;
	}

	/** Database type discriminator value */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CompositeRuleBasedValueSpecification.class);
	/** Value of the maxSizeToFill attribute. */
	protected long m_maxSizeToFill;
	/** Value of the rule attribute. */
	protected String m_rule;

	/**
	 * DB based access constructor.
	 *
	 * @param tresosDB Database instance.
	 * @param id Internal database identifier. 
	 * @deprecated For internal use only.
	 */
	@Deprecated
	public CompositeRuleBasedValueSpecification(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad runs, because dbLoad throws when the id is
		// negative or the database is null. The boolean result is not checked, so a missing row or
		// a discriminator mismatch leaves the fields at their defaults, and only the discriminator
		// case queues an error.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * DB based loading constructor.
	 *
	 * @param tresosDB Database instance.
	 * @param id Internal database identifier. 
	 * @param result Reference to the JDBC result set to read the attributes of this object from.
	 * @param attributes List valid attribute names.
	 * @deprecated For internal use only.
	 */
	@Deprecated
	public CompositeRuleBasedValueSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The caller must already have moved the cursor onto the row for this id.
		// dbClassLoadCompositeRuleBasedValueSpecification calls this constructor inside its
		// result.next() loop, and dbLoad reads the columns of that current row without advancing
		// it.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Returns at once when the object already belongs to this database, so repeated calls with the
	 * same instance do no work on the children.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Each collection is only walked once it has been created by a load or add. A collection
		// that was never touched stays null and is skipped. Each child is cast to
		// AbstractARObject, so a child of any other implementation fails with ClassCastException.
		if (m_arguments != null) {
			for (ICompositeValueSpecification child : m_arguments) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_applicationRuleBasedValueSpecifications != null) {
			for (IApplicationRuleBasedValueSpecification child : m_applicationRuleBasedValueSpecifications) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_applicationValueSpecifications != null) {
			for (IApplicationValueSpecification child : m_applicationValueSpecifications) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads all objects from database
	 *
	 * @param tresosDB TresosDB instance
	 * @return Set of all loaded objects
	 * @param recurse If true load all references
	 */
	public static LinkedHashSet<ICompositeRuleBasedValueSpecification> dbClassLoadCompositeRuleBasedValueSpecification(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
		// The select-ids statement is cached in the accessor under a fixed name and built on first
		// use only. It is passed no attribute list, so every matching row is later built through
		// the (TresosDB, long) constructor, which then runs its own attribute query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_selectIds"); // NON-NLS-1$
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CompositeRuleBasedValueSpecification_selectIds", // NON-NLS-1$
				accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null)); // NON-NLS-1$
		}
		// Rows whose discriminator does not resolve to this type are dropped in
		// dbClassLoadCreateClassCompositeRuleBasedValueSpecification. The returned set therefore
		// holds only entities of this type or its subtypes.
		return dbClassLoadCompositeRuleBasedValueSpecification(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a data object by id.
	 *
	 * @param tresosDB TresosDB instance
	 * @param id Internal identifier of the specific data object.
	 * @return Data object
	 * @param recurse If true load all references
	 */
	public static ICompositeRuleBasedValueSpecification dbClassLoadCompositeRuleBasedValueSpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows overload, this one does not first look for a cached statement and
		// calls createPreparedStatement on every call. The id is bound as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CompositeRuleBasedValueSpecification_selectClassById", // NON-NLS-1$
			accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null)); // NON-NLS-1$

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failed bind is reported through the database's error queue and yields null rather
			// than an exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICompositeRuleBasedValueSpecification> loadedClasses = dbClassLoadCompositeRuleBasedValueSpecification(tresosDB, selectClassById, null, recurse);
		// Yields the first loaded entity, or null when no row had this id, the row belonged to
		// another value specification type, or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all data objects from database
	 *
	 * @param tresosDB TresosDB instance
	 * @param statement selection statement
	 * @param attributes Attributes to load
	 * @param recurse If true load all references
	 * @return Set of all loaded objects
	 */
	public static LinkedHashSet<ICompositeRuleBasedValueSpecification> dbClassLoadCompositeRuleBasedValueSpecification(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Passing null for referingIds means no column metadata is read and no parent ids are
		// collected.
		return dbClassLoadCompositeRuleBasedValueSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all data objects from database
	 *
	 * @param tresosDB TresosDB instance
	 * @param statement selection statement
	 * @param attributes Attributes to load
	 * @param recurse If true load all references
	 * @param referingIds Referenced IDs of the queried entities.
	 * @return Set of all loaded objects
	 */
	public static LinkedHashSet<ICompositeRuleBasedValueSpecification> dbClassLoadCompositeRuleBasedValueSpecification(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICompositeRuleBasedValueSpecification>> referingIds)
	{
		// The result set is read while holding the accessor's lock, so other users of the same
		// accessor cannot run statements in between. Reference loading for recurse happens only
		// after the lock block is left.
		LinkedHashSet<ICompositeRuleBasedValueSpecification> classes = new LinkedHashSet<ICompositeRuleBasedValueSpecification>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A query failure queues FAILED_SELECT and returns the empty set instead of
					// throwing.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The referring parent id is read from the last column, whose index equals the
				// column count. For example, a five-column result makes result.getLong(5) the
				// parent id. This is only needed when the caller collects referring ids.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					ICompositeRuleBasedValueSpecification loaded = dbClassLoadCreateClassCompositeRuleBasedValueSpecification(tresosDB, result, attributes);
					// Null means the row's discriminator did not map to this type, or reading it
					// failed. Such rows are skipped and do not end the loop.
					if (loaded == null) {
						continue;
					}
					classes.add(loaded);
					if (referingIds != null) {
						// Each pair links the parent id from the last column to the entity built
						// from this row. The dbLoad methods of the parent side later use these
						// pairs to fill their collections.
						referingIds.add(new Pair<Long, ICompositeRuleBasedValueSpecification>(new Long(result.getLong(columns)), loaded));
					}
				}
				result.close();
			}
			// With recurse, each entity loads all of its parent references and child collections
			// through dbLoadReferenced. Because the entities are shared cache instances, this also
			// fills entities that other callers already hold.
			if (recurse) {
				for (ICompositeRuleBasedValueSpecification loaded : classes) {
					((IPersistentEntity) loaded).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// An SQL error during iteration returns the entities gathered so far, so callers may
			// receive a partial set together with a queued FAILED_SELECT.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates a specific class and returns it.
	 *
	 * @param tresosDB TresosDB instance
	 * @param result Result set with DB data
	 * @param attributes Attributes to read
	 * @return Set of loaded objects
	 */
	private static ICompositeRuleBasedValueSpecification dbClassLoadCreateClassCompositeRuleBasedValueSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException {
		try {
			// Column 1 is the row id and column 2 the discriminator string. The factory maps the
			// discriminator to a class, and isAssignableFrom accepts this type and any subtype, so
			// a subtype row is built with the subtype's own constructor.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICompositeRuleBasedValueSpecification.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by AbstractValueSpecification.class and the id, so every value
			// specification kind stored in the shared table shares one id space. Loading the same
			// id twice returns the same instance.
			ICompositeRuleBasedValueSpecification loaded =
					(ICompositeRuleBasedValueSpecification) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
			if (loaded == null) {
				try {
					// Without an attribute list, the id-only constructor runs its own query. With
					// a list, the loading constructor reads the attribute columns from the current
					// row of this result set.
					if (attributes == null) {
						Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						loaded = (ICompositeRuleBasedValueSpecification) constructor.newInstance(tresosDB, id);
					} else {
						Constructor<?> constructor =
							type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						loaded = (ICompositeRuleBasedValueSpecification) constructor.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance goes into the cache before returning, so later loads and
					// parent lookups by id resolve to this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) loaded);
				} catch (Exception e) {
					// Reflection failures are not queued like SQL errors. They surface as an
					// unchecked IllegalStateException that names the class.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); 
				}
			}

			return loaded;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces dbLoad to run its own single-row query for m_dbId.
		return dbLoad(null, null);
	}

	/**
	 * Loads all attributes based on the given result set.
	 *
	 * @param result The result set. If it is null, the attributes are loaded from the persistence layer.
	 * @param attributes A list of the names of the attributes to load.
	 */
	@SuppressWarnings("nls")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queueing, since no query can be built without an id and a
		// database.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, any result set that was passed is ignored and a fresh
			// query is run. The attribute order in attrs fixes which column each attribute comes
			// from.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_selectClassSingleAttributes");
				String[] attrs = new String[] {
						"shortLabel",
						"maxSizeToFill",
						"rule",
				};

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"CompositeRuleBasedValueSpecification_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
					}
					// The list is replaced by the statement's own attribute list, so the indexOf
					// lookups below match the columns this statement returns.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queueing an error.
					if (result == null || !result.next()) {
						return false;
					}

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// The discriminator must equal this class's value exactly. A row of any other type
				// queues INVALID_TYPE and leaves the fields untouched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is true, dbSave returns immediately, so the setters called below
				// change only the fields and do not write the row back. The finally block resets
				// the flag even when reading fails.
				m_dbLoop = true;

				// Attribute columns start at column 3, after the id and the discriminator. For
				// example, maxSizeToFill at list index 1 is read from column 4. A column whose
				// reported type is Types.NULL invalidates the attribute instead of setting it.
				int idx = attributes.indexOf("shortLabel") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortLabel(result.getString(idx));
				} else {
					setShortLabelInvalid();
				}
				idx = attributes.indexOf("maxSizeToFill") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxSizeToFill(result.getLong(idx));
				} else {
					setMaxSizeToFillInvalid();
				}
				idx = attributes.indexOf("rule") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setRule(result.getString(idx));
				} else {
					setRuleInvalid();
				}

				// Only a result set that this method opened is closed. A caller-supplied result
				// still has rows for the caller's loop to read.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// m_customAttributes is reset only when every attribute was read without error.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Load all references
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Loads each parent reference and then the three child collections, all with recurse
		// false. Collections that are already flagged as loaded in the cache therefore return
		// without running a query.
		dbLoadVariableDataPrototype(false);
		dbLoadParameterDataPrototype(false);
		dbLoadNvRequireComSpec(false);
		dbLoadParameterProvideComSpec(false);
		dbLoadParameterRequireComSpec(false);
		dbLoadNonqueuedSenderComSpec(false);
		dbLoadPortDefinedArgumentValue(false);
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		dbLoadArrayValueSpecification(false);
		dbLoadConstantSpecification(false);
		dbLoadRecordValueSpecification(false);
		dbLoadSwDataDefProps(false);
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);
		dbLoadNonqueuedReceiverComSpecOfInitValue(false);
		dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		dbLoadISignalOfInitValue(false);
		dbLoadDiagnosticEnvDataCondition(false);
		dbLoadCryptoServiceKey(false);
		dbLoadDiagnosticEnvDataElementCondition(false);
		dbLoadArgument(false);
		dbLoadApplicationRuleBasedValueSpecification(false);
		dbLoadApplicationValueSpecification(false);
	}

	public void dbSave() throws TresosDBException {
		// Only an attached, persisted entity writes. This is why setters on an object that was
		// never saved change only its fields.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Equivalent to a full save of the row and its links into the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@SuppressWarnings("nls")
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses writes while dbLoad is filling the fields through the setters.
		if (m_dbLoop) {
			return;
		}
		// A persisted entity cannot be moved to another database. It would have to be deleted from
		// the first one before being saved elsewhere.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH. Otherwise there is nothing to save
		// and the call is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When an explicit database is given and the row already exists, only an associations-only
		// save continues. For example, dbSave(db) on a persisted entity returns at once, while
		// dbSave() passes null here and goes on to update the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means using the database the entity already has. A non-null one attaches
		// the entity to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// modelGetParent walks the parent getters. A parent that belongs to another database, or
		// to none, is rejected before any write.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only when none is active. Nested saves therefore join the
		// caller's transaction and leave commit or rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS only saves the links of a row that must already exist. The attribute
			// columns are not written on this path.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// Writes every parent association of this row. The attribute columns and child
				// rows are not rewritten here.
				dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
				dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
				dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveArgument(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationValueSpecification(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert path for an entity without an id. Parameter 1 is the discriminator
					// and parameters 2 to 4 follow the column list shortLabel, maxSizeToFill,
					// rule. Each invalid attribute is written as SQL NULL.
					PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"CompositeRuleBasedValueSpecification_insertSingleAttributes",
									accessor.createInsertRow("CMN2_ValueSpecification", "ValueSpecification_Type", new String[] {
										"shortLabel",
										"maxSizeToFill",
										"rule",
									}));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isShortLabelValid()) {
							insertSingleAttributes.setString(2, getShortLabel());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isMaxSizeToFillValid()) {
							insertSingleAttributes.setLong(3, getMaxSizeToFill());
						} else {
							insertSingleAttributes.setNull(3, Types.INTEGER);
						}
						if (isRuleValid()) {
							insertSingleAttributes.setString(4, getRule());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						// Exactly one inserted row is expected. Any other count queues an error
						// and returns before commit, so the finally block rolls back a transaction
						// this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is fetched from the accessor directly after the insert,
						// inside the same transaction. Everything below relies on m_dbId being
						// set.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// The order matters. Custom attributes and the cache entry need the new id,
					// and the children can only receive this row's id in their foreign-key column
					// once it exists, because dbSet* does nothing while this entity is not
					// persistent.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Children are saved with DB_SAVE_ENTITY. A child that is not yet persistent
					// is inserted, and its link column is then pointed at this row.
					dbSaveArgument(DB_SAVE_ENTITY);
					dbSaveApplicationRuleBasedValueSpecification(DB_SAVE_ENTITY);
					dbSaveApplicationValueSpecification(DB_SAVE_ENTITY);
					// Association links are written only when the caller asked for them in refs.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
						dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
						dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
						dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
						dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
						dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
						dbSaveArgument(DB_SAVE_ASSOCIATIONS);
						dbSaveApplicationRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveApplicationValueSpecification(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path for an existing row. It rewrites the discriminator and the three
					// attributes only, and binds the id as parameter 5. Children and associations
					// are not touched on this path.
					PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"CompositeRuleBasedValueSpecification_updateSingleAttributes",
									accessor.createUpdateRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", new String[] {
										"shortLabel",
										"maxSizeToFill",
										"rule",
									}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	
						if (isShortLabelValid()) {
							updateSingleAttributes.setString(2, getShortLabel());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isMaxSizeToFillValid()) {
							updateSingleAttributes.setLong(3, getMaxSizeToFill());
						} else {
							updateSingleAttributes.setNull(3, Types.INTEGER);
						}
						if (isRuleValid()) {
							updateSingleAttributes.setString(4, getRule());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						updateSingleAttributes.setLong(5, m_dbId);
						// A row count other than one, for example when the row was deleted
						// elsewhere, queues FAILED_UPDATE and returns before commit. An opened
						// transaction is then rolled back in finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ValueSpecification"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				// Commits only a transaction that this call began.
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached after every early return and every exception. A transaction this call began
			// and did not commit is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		// Deleting an object that was never saved, or was already deleted, does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// Child links are cleared first, each child's parent is set to null, and then every parent
		// association is cleared, before the row itself is removed.
		unsetAllArgument();
		unsetAllApplicationRuleBasedValueSpecification();
		unsetAllApplicationValueSpecification();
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
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// Custom attributes are deleted before the transaction below begins.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_removeSingleAttributes"); // NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"CompositeRuleBasedValueSpecification_removeSingleAttributes", // NON-NLS-1$
							accessor.deleteRowById("CMN2_ValueSpecification", "ID")); // NON-NLS-1$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked. A failed statement only queues
				// FAILED_UPDATE.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The entity is removed from the cache and detached whether or not the delete succeeded.
		// Afterwards dbIsPersistent is expected to be false, and a new dbSave(TresosDB) would
		// insert a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the singleton factory, whichever database the entity is attached to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Contained argument elements
	 */
	private LinkedHashSet<ICompositeValueSpecification> m_arguments = null;

	/**
	 * Contained applicationRuleBasedValueSpecification elements
	 */
	private LinkedHashSet<IApplicationRuleBasedValueSpecification> m_applicationRuleBasedValueSpecifications = null;

	/**
	 * Contained applicationValueSpecification elements
	 */
	private LinkedHashSet<IApplicationValueSpecification> m_applicationValueSpecifications = null;

	/**
	 * Sets the value of the maxSizeToFill attribute.
	 * 
	 * @param maxSizeToFill New value of the maxSizeToFill attribute
	 * @dm.stereotype attr
	 * @dm.rtTypeName long
	 */
	public synchronized void setMaxSizeToFill(long maxSizeToFill)
					throws TresosDBException
	{
		// Setting the value also sets bit 0x0001 of m_validMask. For example, a mask of 0 becomes
		// 1, and isMaxSizeToFillValid turns true. The change is written at once when the entity is
		// persisted.
		m_maxSizeToFill = maxSizeToFill;
		m_validMask |= 0x0001L;
		dbSave();
	}

	/**
	 * Gets the value of the maxSizeToFill attribute.
	 * 
	 * @return Value of the maxSizeToFill attribute
	 * @dm.stereotype attr
	 * @dm.rtTypeName long
	 */
	public synchronized long getMaxSizeToFill() {
		// Returns the stored field even when the attribute is invalid. After
		// setMaxSizeToFillInvalid this is the last value set, or 0 if none was ever set.
		return m_maxSizeToFill;
	}

	/**
	 * Gets the value of the maxSizeToFill attribute.
	 * Throws an exception if the value is not valid.
	 * 
	 * @return Value of the maxSizeToFill attribute
	 * @dm.stereotype attr
	 * @dm.rtTypeName long
	 */
	public synchronized long getValidMaxSizeToFill()
					throws TresosDBException
	{
		// Callers that must not see a stale or default value use this accessor, which throws
		// instead.
		if (!isMaxSizeToFillValid()) {
			throw newInvalidQueryException("MaxSizeToFill");
		}
		return getMaxSizeToFill();
	}

	/**
	 * Checks, if the value of the maxSizeToFill attribute is valid.
	 * 
	 * @dm.stereotype attr
	 * @dm.attOptional
	 * @dm.rtTypeName long
	 */
	public synchronized boolean isMaxSizeToFillValid() {
		// Validity comes from the mask bit alone, not from the value. A value of 0 that was set
		// explicitly is still valid.
		return (m_validMask & 0x0001L) == 0x0001L;
	}

	/**
	 * Checks, if the maxSizeToFill attribute is optional.
	 * 
	 * @return true if the attribute is optional
	 * @dm.stereotype attr
	 * @dm.attOptional
	 * @dm.rtTypeName long
	 */
	public synchronized boolean isMaxSizeToFillOptional() {
		// Optional in every case, so an invalid value is an allowed state.
		return true;
	}

	/**
	 * Invalidates the maxSizeToFill attribute.
	 * 
	 * @dm.stereotype attr
	 * @dm.attOptional
	 */
	public synchronized void setMaxSizeToFillInvalid()
					throws TresosDBException
	{
		// Only the mask bit is cleared. m_maxSizeToFill keeps its old value, and the save writes
		// SQL NULL for the column.
		m_validMask &= ~0x0001L;
		dbSave();
	}

	/**
	 * Sets the value of the rule attribute.
	 * 
	 * @param rule New value of the rule attribute
	 * @dm.stereotype attr
	 * @dm.rtTypeName string
	 */
	public synchronized void setRule(String rule)
					throws TresosDBException
	{
		// Unlike maxSizeToFill, rule tracks validity by nullness and not by a mask bit, so
		// setRule(null) has the same effect as setRuleInvalid.
		m_rule = rule;
		dbSave();
	}

	/**
	 * Gets the value of the rule attribute.
	 * 
	 * @return Value of the rule attribute
	 * @dm.stereotype attr
	 * @dm.rtTypeName string
	 */
	public synchronized String getRule() {
		return m_rule;
	}

	/**
	 * Gets the value of the rule attribute.
	 * Throws an exception if the value is not valid.
	 * 
	 * @return Value of the rule attribute
	 * @dm.stereotype attr
	 * @dm.rtTypeName string
	 */
	public synchronized String getValidRule()
					throws TresosDBException
	{
		if (!isRuleValid()) {
			throw newInvalidQueryException("Rule");
		}
		return getRule();
	}

	/**
	 * Checks, if the value of the rule attribute is valid.
	 * 
	 * @dm.stereotype attr
	 * @dm.attOptional
	 * @dm.rtTypeName string
	 */
	public synchronized boolean isRuleValid() {
		// A null rule counts as invalid. An empty string counts as valid.
		return m_rule != null;
	}

	/**
	 * Checks, if the rule attribute is optional.
	 * 
	 * @return true if the attribute is optional
	 * @dm.stereotype attr
	 * @dm.attOptional
	 * @dm.rtTypeName string
	 */
	public synchronized boolean isRuleOptional() {
		// Optional in every case.
		return true;
	}

	/**
	 * Invalidates the rule attribute.
	 * 
	 * @dm.stereotype attr
	 * @dm.attOptional
	 */
	public synchronized void setRuleInvalid()
					throws TresosDBException
	{
		// Clearing the field is all it takes to invalidate the rule. The save then writes SQL
		// NULL.
		m_rule = null;
		dbSave();
	}

	/**
	 * Marks a set of {@link AbstractCompositeValueSpecification} elements as contained in this {@link CompositeRuleBasedValueSpecification} object.
	 * @param arguments of type {@link AbstractCompositeValueSpecification} that are to be marked as contained.
	 */
	@SuppressWarnings("nls")
	protected void setArguments_(Set<ICompositeValueSpecification> arguments)
	{

		/* Remove all old elements from this list. */
		Set<? extends ICompositeValueSpecification> entities = getArguments();
		// The loop runs over a copy, because removeArgument changes m_arguments and getArguments
		// returns a live unmodifiable view of it. Iterating the view directly while removing would
		// throw ConcurrentModificationException.
		if (entities != null) {
			for (Iterator<? extends ICompositeValueSpecification> iter = new ArrayList<ICompositeValueSpecification>(entities).iterator(); iter.hasNext();) {
				ICompositeValueSpecification entity = iter.next();
				removeArgument(entity);
			}
		}

		/* No elements to add. */
		if (arguments == null) {
			return;
		}

		for (Iterator<ICompositeValueSpecification> iter = arguments.iterator(); iter.hasNext();) {
			ICompositeValueSpecification entity = iter.next();
			addArgument(entity);
		}
	}

	/**
	 * Gets the set of {@link AbstractCompositeValueSpecification} elements contained in this {@link CompositeRuleBasedValueSpecification} object.
	 * @return {@link Set} of {@link AbstractCompositeValueSpecification} elements contained in this {@link CompositeRuleBasedValueSpecification} object.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractCompositeValueSpecification> getArguments_()
	{
		// Returns the live internal set, not a copy, through an unchecked cast. Callers such as
		// modelGetChilds and verify only read it.
		dbLoadArgument(false);
		Object result = m_arguments;
		return (LinkedHashSet<AbstractCompositeValueSpecification>) result;
	}

	/**
	 * Marks a {@link ICompositeValueSpecification} object as contained in the {@link CompositeRuleBasedValueSpecification} object.
	 *
	 * @param argument
	 *          the element of type {@link ICompositeValueSpecification} that is to be marked as contained.
	 * @throws TresosDBException 
	 */
	public void addArgument(ICompositeValueSpecification argument) throws TresosDBException {
		// A null child fails the assertion before any load.
		Assert.assertNotNull("argument", argument); //$NON-NLS-1$

		dbLoadArgument(false);
		// Adding a child that is already contained does nothing.
		if (m_arguments.contains(argument)) {
			return;
		}
		// This method does not put the child into m_arguments itself. It validates the child and
		// calls its nonRecursiveSetCompositeRuleBasedValueSpecification. Adding to the set and
		// writing the link is what nonRecursiveAddArgument does.
		checkAddArgument(argument);
		((AbstractCompositeValueSpecification) argument).nonRecursiveSetCompositeRuleBasedValueSpecification(this);
	}

	/**
	 * Adds without the null, duplicate and database checks of addArgument, then writes the child's
	 * link column when this entity is persisted.
	 */
	public void nonRecursiveAddArgument(ICompositeValueSpecification argument) throws TresosDBException {
		dbLoadArgument(false);
		m_arguments.add(argument);
		dbSetArgument(argument);
	}

	private void checkAddArgument(ICompositeValueSpecification argument) throws TresosDBException {
		if (argument == null) {
			return;
		}
		// A child that is already in a database but has no parent is a root entity and may not
		// become a child.
		IClassEntity parent = ((IClassEntity) argument).modelGetParent();
		if (argument.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// A mix of databases is allowed only when at least one side is not attached yet or both
		// share the same instance. For example, this entity in database A and a child in database
		// B is rejected.
		if (dbGetTresosDB() == null || argument.dbGetTresosDB() == null || dbGetTresosDB() == argument.dbGetTresosDB()) {
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes the marker that the {@link ICompositeValueSpecification} is contained in the {@link CompositeRuleBasedValueSpecification} object.
	 *
	 * @param argument
	 *          the element of type {@link ICompositeValueSpecification} that is to be unmarked as contained.
	 * @throws TresosDBException 
	 */
	public void removeArgument(ICompositeValueSpecification argument) throws TresosDBException {
		Assert.assertNotNull("argument", argument); //$NON-NLS-1$

		dbLoadArgument(false);
		// Only a contained child is unlinked. The set entry is dropped, the child's own parent
		// reference is set to null, and its link column is cleared.
		if (m_arguments.contains(argument)) {
			m_arguments.remove(argument);
			argument.setCompositeRuleBasedValueSpecification(null);
			dbUnsetArgument(argument);
		}
	}

	/**
	 * Unlike removeArgument, this leaves the child's parent reference alone and only updates this
	 * side and the database link.
	 */
	public void nonRecursiveRemoveArgument(ICompositeValueSpecification argument) throws TresosDBException {
		Assert.assertNotNull("argument", argument); //$NON-NLS-1$

		dbLoadArgument(false);
		if (m_arguments.contains(argument)) {
			m_arguments.remove(argument);
			dbUnsetArgument(argument);
		}
	}

	protected void unsetAllArgument() throws TresosDBException {
		dbLoadArgument(false);
		if (m_arguments == null) {
			return;
		}
		// The loop works on a copy so the children can be changed while iterating, and the set is
		// cleared in one step afterwards.
		for (ICompositeValueSpecification argument : new ArrayList<ICompositeValueSpecification>(m_arguments)) {
			argument.setCompositeRuleBasedValueSpecification(null);
			dbUnsetArgument(argument);
		}
		m_arguments.clear();
	}

	/**
	 * Gets the set of argument contained entities.
	 * @return The set of argument elements of type {@link ICompositeValueSpecification}.
	 * @throws TresosDBException 
	 */
	@Override
	public Set<? extends ICompositeValueSpecification> getArguments() throws TresosDBException {
		dbLoadArgument(false);
		// A read-only view that follows later adds and removes. Changes have to go through
		// addArgument and removeArgument.
		return Collections.<ICompositeValueSpecification> unmodifiableSet(m_arguments);
	}

	/**
	 * Checks, if the argument reference is optional.
	 * @return true if the reference is optional
	 * @dm.isOptional
	 * @dm.stereotype asc
	 */
	public boolean isArgumentOptional() {
		// The argument collection may be empty.
		return true;
	}

	private void dbSetArgument(ICompositeValueSpecification argument) throws TresosDBException {
		// The two-argument form with DB_SAVE_BOTH.
		dbSetArgument(argument, DB_SAVE_BOTH);
	}

	/**
	 * Children whose link column already holds this row's id. It prevents repeated updates and is
	 * also filled by dbLoadArgument for children read from the database.
	 */
	private HashSet<ICompositeValueSpecification> m_dbIsSetArguments = new HashSet<ICompositeValueSpecification>(4);

	@SuppressWarnings("nls")
	private void dbSetArgument(ICompositeValueSpecification argument, int ref) throws TresosDBException {
		// Before this entity has a row, no link can be written. The insert path of dbSave calls
		// dbSaveArgument later to write it.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A child without a row is saved with the requested ref first, so it has an id. A
			// persisted child is saved again only for an associations-only request.
			if (!argument.dbIsPersistent()) {
				((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
			}
			// The statement updates the child's row: parameter 1 is this row's id for the link
			// column, and parameter 2 is the child's id in the WHERE clause.
			if (!m_dbIsSetArguments.contains(argument)) {
				long otherId = argument.dbGetId();

				PreparedStatement query =
					accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_dbSetArgument"); // NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CompositeRuleBasedValueSpecification_dbSetArgument",
								accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null,
									new String[] { "CompositeValueSpecification_CompositeRuleBasedValueSpecification_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

					// The child is marked as linked only after the update succeeded. A failure is
					// queued, not thrown, and the next save tries again.
					m_dbIsSetArguments.add(argument);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	@SuppressWarnings("nls")
	private void dbUnsetArgument(ICompositeValueSpecification argument) {
		// The link is cleared in the database only when both rows exist and the link was recorded.
		// The tracking entry is removed in every case.
		if (dbIsPersistent() && argument.dbIsPersistent() && m_dbIsSetArguments.contains(argument)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = argument.dbGetId();

				PreparedStatement query =
					accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_dbSetArgument");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CompositeRuleBasedValueSpecification_dbSetArgument",
								accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null,
									new String[] { "CompositeValueSpecification_CompositeRuleBasedValueSpecification_ID" }));
					}
					// Writing SQL NULL into the child's link column detaches it from this row.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetArguments.remove(argument);
	}

	@SuppressWarnings("nls")
	protected void dbLoadArgument(boolean recurse) {
		// The load runs for the whole type at once. One query reads the argument children of every
		// entity of this type, each child is handed to its parent by the referring id, and a cache
		// flag under key 36 stops later calls of any instance from querying again.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 36)) {
					// Once the flag is set, a non-recursive call only makes sure the set exists. A
					// recursive call discards this entity's set and runs the query again.
					if (!recurse) {
						if (m_arguments == null) {
							m_arguments = new LinkedHashSet<ICompositeValueSpecification>();
						}
						return;
					}
					m_arguments = null;
				}
				// Child attributes read straight from the joined rows, so the children are built
				// with the loading constructor and need no extra query each.
				List<String> dbLoadAttributesArgument = Arrays.asList( new String[] {
					"shortLabel",
					"intendedPartialInitializationCount",
				});
				PreparedStatement query = accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_dbLoadArgument");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompositeRuleBasedValueSpecification_dbLoadArgument",
							accessor.createSelectRow("CMN2_ValueSpecification",
								"ID", "ValueSpecification_Type",
								"CompositeValueSpecification_CompositeRuleBasedValueSpecification_ID", 
								dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
					}
	
					List<Pair<Long, ICompositeValueSpecification>> referencedIds = new ArrayList<Pair<Long, ICompositeValueSpecification>>();
					AbstractCompositeValueSpecification.dbClassLoadAbstractCompositeValueSpecification(
							m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
	
					// When a parent id is not in the cache, all entities of this type are loaded
					// once per call and the lookup is retried. The flag stops that full load from
					// running for every child.
					boolean isDbClassLoadCompositeRuleBasedValueSpecification = false;
					for (Pair<Long, ICompositeValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ICompositeRuleBasedValueSpecification other =
							(ICompositeRuleBasedValueSpecification) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompositeRuleBasedValueSpecification) {
							dbClassLoadCompositeRuleBasedValueSpecification(m_tresosDB, false);
							isDbClassLoadCompositeRuleBasedValueSpecification = true;
							other = (ICompositeRuleBasedValueSpecification) cache.getEntity(dbGetType(), id);
						}
	
						// The instanceof check also skips a null lookup, so children whose parent
						// could not be found are left out. For example, children C1 and C2
						// pointing at P1 and C3 at P3 give P1 {C1, C2} and P3 {C3}.
						if (other instanceof CompositeRuleBasedValueSpecification) {
							if (((CompositeRuleBasedValueSpecification) other).m_arguments == null) {
								((CompositeRuleBasedValueSpecification) other).m_arguments = new LinkedHashSet<>();
							}
							((CompositeRuleBasedValueSpecification) other).m_arguments.add(referencedId.getLast());
							((CompositeRuleBasedValueSpecification) other).m_dbIsSetArguments.add(referencedId.getLast());
						}
					}
	
					// The flag is set only after a successful pass. After a queued error the next
					// call queries again.
					cache.setLoaded(dbGetType(), 36);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Every path leaves a non-null set, including unsaved entities and failed loads, so
		// callers can use m_arguments without a null check. An entity whose row has no children
		// gets an empty set here.
		synchronized (this) {
			if (m_arguments == null) {
				m_arguments = new LinkedHashSet<>();
			}
		}
	}

	protected void dbSaveArgument(int ref) throws TresosDBException {
		// For a persisted entity, each held child is linked through dbSetArgument with the given
		// ref. A null collection means nothing was loaded or added, so an empty set is created
		// instead.
		if (dbIsPersistent()) {
			if (m_arguments != null) {
				for (Iterator<ICompositeValueSpecification> iter = m_arguments.iterator(); iter.hasNext();) {
					ICompositeValueSpecification argument = iter.next();
					dbSetArgument(argument, ref);
				}
			} else {
				m_arguments = new LinkedHashSet<>();
			}
		}
	}

	/**
	 * Marks a set of {@link IApplicationRuleBasedValueSpecification} elements as contained in this {@link CompositeRuleBasedValueSpecification} object.
	 * @param applicationRuleBasedValueSpecifications of type {@link IApplicationRuleBasedValueSpecification} that are to be marked as contained.
	 */
	@SuppressWarnings("nls")
	protected void setApplicationRuleBasedValueSpecifications_(Set<IApplicationRuleBasedValueSpecification> applicationRuleBasedValueSpecifications)
	{

		/* Remove all old elements from this list. */
		Set<? extends IApplicationRuleBasedValueSpecification> entities = getApplicationRuleBasedValueSpecifications();
		// The old elements are removed over a copy for the same reason as in setArguments_.
		if (entities != null) {
			for (Iterator<? extends IApplicationRuleBasedValueSpecification> iter = new ArrayList<IApplicationRuleBasedValueSpecification>(entities).iterator(); iter.hasNext();) {
				IApplicationRuleBasedValueSpecification entity = iter.next();
				removeApplicationRuleBasedValueSpecification(entity);
			}
		}

		/* No elements to add. */
		if (applicationRuleBasedValueSpecifications == null) {
			return;
		}

		for (Iterator<IApplicationRuleBasedValueSpecification> iter = applicationRuleBasedValueSpecifications.iterator(); iter.hasNext();) {
			IApplicationRuleBasedValueSpecification entity = iter.next();
			addApplicationRuleBasedValueSpecification(entity);
		}
	}

	/**
	 * Gets the set of {@link ApplicationRuleBasedValueSpecification} elements contained in this {@link CompositeRuleBasedValueSpecification} object.
	 * @return {@link Set} of {@link ApplicationRuleBasedValueSpecification} elements contained in this {@link CompositeRuleBasedValueSpecification} object.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ApplicationRuleBasedValueSpecification> getApplicationRuleBasedValueSpecifications_()
	{
		// Returns the live internal set through an unchecked cast to the concrete
		// ApplicationRuleBasedValueSpecification type.
		dbLoadApplicationRuleBasedValueSpecification(false);
		Object result = m_applicationRuleBasedValueSpecifications;
		return (LinkedHashSet<ApplicationRuleBasedValueSpecification>) result;
	}

	/**
	 * Marks a {@link IApplicationRuleBasedValueSpecification} object as contained in the {@link CompositeRuleBasedValueSpecification} object.
	 *
	 * @param applicationRuleBasedValueSpecification
	 *          the element of type {@link IApplicationRuleBasedValueSpecification} that is to be marked as contained.
	 * @throws TresosDBException 
	 */
	public void addApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
					throws TresosDBException
	{
		// Follows the same rules as addArgument: a null child fails the assertion, duplicates are
		// ignored, and the child's nonRecursiveSetCompositeRuleBasedValueSpecification is called
		// instead of adding to the set here.
		Assert.assertNotNull("applicationRuleBasedValueSpecification", applicationRuleBasedValueSpecification); //$NON-NLS-1$

		dbLoadApplicationRuleBasedValueSpecification(false);
		if (m_applicationRuleBasedValueSpecifications.contains(applicationRuleBasedValueSpecification)) {
			return;
		}
		checkAddApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
		((ApplicationRuleBasedValueSpecification)applicationRuleBasedValueSpecification).nonRecursiveSetCompositeRuleBasedValueSpecification(this);
	}

	public void nonRecursiveAddApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
					throws TresosDBException
	{
		// Adds to the set and writes the ApplicationRuleBasedValueSpecification link column
		// without the checks of the public add method.
		dbLoadApplicationRuleBasedValueSpecification(false);
		m_applicationRuleBasedValueSpecifications.add(applicationRuleBasedValueSpecification);
		dbSetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
	}

	private void checkAddApplicationRuleBasedValueSpecification(
					IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) throws TresosDBException
	{
		if (applicationRuleBasedValueSpecification == null) {
			return;
		}
		// A persisted child without a parent is rejected as a root entity, and two different
		// attached databases are rejected. An unattached side on either end is accepted.
		IClassEntity parent = ((IClassEntity) applicationRuleBasedValueSpecification).modelGetParent();
		if (applicationRuleBasedValueSpecification.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() == null || applicationRuleBasedValueSpecification.dbGetTresosDB() == null
						|| dbGetTresosDB() == applicationRuleBasedValueSpecification.dbGetTresosDB())
		{
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes the marker that the {@link IApplicationRuleBasedValueSpecification} is contained in the {@link CompositeRuleBasedValueSpecification} object.
	 *
	 * @param applicationRuleBasedValueSpecification
	 *          the element of type {@link IApplicationRuleBasedValueSpecification} that is to be unmarked as contained.
	 * @throws TresosDBException 
	 */
	public void removeApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
					throws TresosDBException
	{
		Assert.assertNotNull("applicationRuleBasedValueSpecification", applicationRuleBasedValueSpecification); //$NON-NLS-1$

		dbLoadApplicationRuleBasedValueSpecification(false);
		// Only a contained child is removed, its parent reference reset and its link column
		// cleared.
		if (m_applicationRuleBasedValueSpecifications.contains(applicationRuleBasedValueSpecification)) {
			m_applicationRuleBasedValueSpecifications.remove(applicationRuleBasedValueSpecification);
			applicationRuleBasedValueSpecification.setCompositeRuleBasedValueSpecification(null);
			dbUnsetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
		}
	}

	public void nonRecursiveRemoveApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
					throws TresosDBException
	{
		Assert.assertNotNull("applicationRuleBasedValueSpecification", applicationRuleBasedValueSpecification); //$NON-NLS-1$

		dbLoadApplicationRuleBasedValueSpecification(false);
		// Leaves the child's parent reference as it is.
		if (m_applicationRuleBasedValueSpecifications.contains(applicationRuleBasedValueSpecification)) {
			m_applicationRuleBasedValueSpecifications.remove(applicationRuleBasedValueSpecification);
			dbUnsetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
		}
	}

	protected void unsetAllApplicationRuleBasedValueSpecification() throws TresosDBException {
		dbLoadApplicationRuleBasedValueSpecification(false);
		if (m_applicationRuleBasedValueSpecifications == null) {
			return;
		}
		// Iterates a copy while unlinking each child, then clears the set.
		for (IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification : new ArrayList<IApplicationRuleBasedValueSpecification>(m_applicationRuleBasedValueSpecifications)) {
			applicationRuleBasedValueSpecification.setCompositeRuleBasedValueSpecification(null);
			dbUnsetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
		}
		m_applicationRuleBasedValueSpecifications.clear();
	}

	/**
	 * Gets the set of applicationRuleBasedValueSpecification contained entities.
	 * @return The set of applicationRuleBasedValueSpecification elements of type {@link IApplicationRuleBasedValueSpecification}.
	 * @throws TresosDBException 
	 */
	@Override
	public Set<? extends IApplicationRuleBasedValueSpecification> getApplicationRuleBasedValueSpecifications() throws TresosDBException {
		dbLoadApplicationRuleBasedValueSpecification(false);
		// A live read-only view over the internal set.
		return Collections.<IApplicationRuleBasedValueSpecification> unmodifiableSet(m_applicationRuleBasedValueSpecifications);
	}

	/**
	 * Checks, if the applicationRuleBasedValueSpecification reference is optional.
	 * @return true if the reference is optional
	 * @dm.isOptional
	 * @dm.stereotype asc
	 */
	public boolean isApplicationRuleBasedValueSpecificationOptional() {
		return true;
	}

	private void dbSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
					throws TresosDBException
	{
		// Delegates with DB_SAVE_BOTH.
		dbSetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification, DB_SAVE_BOTH);
	}

	/**
	 * Children whose ApplicationRuleBasedValueSpecification link column already points at this
	 * row, filled both by dbSet and by the type-wide load.
	 */
	private HashSet<IApplicationRuleBasedValueSpecification> m_dbIsSetApplicationRuleBasedValueSpecifications =
					new HashSet<IApplicationRuleBasedValueSpecification>(4);

	@SuppressWarnings("nls")
	private void dbSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, int ref)
					throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Saves a child that has no row yet, or re-saves a persisted child for an
			// associations-only request, before writing the link.
			if (!applicationRuleBasedValueSpecification.dbIsPersistent()) {
				((IPersistentEntity) applicationRuleBasedValueSpecification).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) applicationRuleBasedValueSpecification).dbSave(m_tresosDB, ref);
			}
			if (!m_dbIsSetApplicationRuleBasedValueSpecifications.contains(applicationRuleBasedValueSpecification)) {
				long otherId = applicationRuleBasedValueSpecification.dbGetId();

				PreparedStatement query =
					accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_dbSetApplicationRuleBasedValueSpecification"); // NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CompositeRuleBasedValueSpecification_dbSetApplicationRuleBasedValueSpecification",
								accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null,
									new String[] { "ApplicationRuleBasedValueSpecification_CompositeRuleBasedValueSpecification_ID" }));
					}
					// Parameter 1 takes this row's id and parameter 2 the child's id, in the
					// column named by the prepared statement.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

					m_dbIsSetApplicationRuleBasedValueSpecifications.add(applicationRuleBasedValueSpecification);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	@SuppressWarnings("nls")
	private void dbUnsetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) {
		// Clears the link only when both rows exist and it was recorded. The tracking entry is
		// always removed.
		if (dbIsPersistent() && applicationRuleBasedValueSpecification.dbIsPersistent()
						&& m_dbIsSetApplicationRuleBasedValueSpecifications.contains(applicationRuleBasedValueSpecification))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = applicationRuleBasedValueSpecification.dbGetId();

				PreparedStatement query =
					accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_dbSetApplicationRuleBasedValueSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CompositeRuleBasedValueSpecification_dbSetApplicationRuleBasedValueSpecification",
								accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null,
									new String[] { "ApplicationRuleBasedValueSpecification_CompositeRuleBasedValueSpecification_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetApplicationRuleBasedValueSpecifications.remove(applicationRuleBasedValueSpecification);
	}

	@SuppressWarnings("nls")
	protected void dbLoadApplicationRuleBasedValueSpecification(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// The same type-wide lazy load as dbLoadArgument, marked under cache key 37. The
				// child rows carry shortLabel and category.
				if (cache.isLoaded(dbGetType(), 37)) {
					if (!recurse) {
						if (m_applicationRuleBasedValueSpecifications == null) {
							m_applicationRuleBasedValueSpecifications = new LinkedHashSet<IApplicationRuleBasedValueSpecification>();
						}
						return;
					}
					m_applicationRuleBasedValueSpecifications = null;
				}
				List<String> dbLoadAttributesApplicationRuleBasedValueSpecification = Arrays.asList( new String[] {
					"shortLabel",
					"category",
				});
				PreparedStatement query = accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_dbLoadApplicationRuleBasedValueSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompositeRuleBasedValueSpecification_dbLoadApplicationRuleBasedValueSpecification",
							accessor.createSelectRow("CMN2_ValueSpecification",
								"ID", "ValueSpecification_Type",
								"ApplicationRuleBasedValueSpecification_CompositeRuleBasedValueSpecification_ID", 
								dbLoadAttributesApplicationRuleBasedValueSpecification.toArray(new String[dbLoadAttributesApplicationRuleBasedValueSpecification.size()])));
					}
	
					List<Pair<Long, IApplicationRuleBasedValueSpecification>> referencedIds = new ArrayList<Pair<Long, IApplicationRuleBasedValueSpecification>>();
					// Collects (parent id, child) pairs while building the children from the
					// joined rows.
					ApplicationRuleBasedValueSpecification.dbClassLoadApplicationRuleBasedValueSpecification(
							m_tresosDB, query, dbLoadAttributesApplicationRuleBasedValueSpecification, recurse, referencedIds);
	
					boolean isDbClassLoadCompositeRuleBasedValueSpecification = false;
					for (Pair<Long, IApplicationRuleBasedValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ICompositeRuleBasedValueSpecification other =
							(ICompositeRuleBasedValueSpecification) cache.getEntity(dbGetType(), id);
						// At most one full load of this type's entities per call, triggered by the
						// first unknown parent id.
						if (other == null && !isDbClassLoadCompositeRuleBasedValueSpecification) {
							dbClassLoadCompositeRuleBasedValueSpecification(m_tresosDB, false);
							isDbClassLoadCompositeRuleBasedValueSpecification = true;
							other = (ICompositeRuleBasedValueSpecification) cache.getEntity(dbGetType(), id);
						}
	
						// A lookup that still returns nothing, or an object of another
						// implementation, drops the pair.
						if (other instanceof CompositeRuleBasedValueSpecification) {
							if (((CompositeRuleBasedValueSpecification) other).m_applicationRuleBasedValueSpecifications == null) {
								((CompositeRuleBasedValueSpecification) other).m_applicationRuleBasedValueSpecifications = new LinkedHashSet<>();
							}
							((CompositeRuleBasedValueSpecification) other).m_applicationRuleBasedValueSpecifications.add(referencedId.getLast());
							((CompositeRuleBasedValueSpecification) other).m_dbIsSetApplicationRuleBasedValueSpecifications.add(referencedId.getLast());
						}
					}
	
					// Set only on success, so after a queued error the next call repeats the
					// query.
					cache.setLoaded(dbGetType(), 37);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set on every path, as in dbLoadArgument.
		synchronized (this) {
			if (m_applicationRuleBasedValueSpecifications == null) {
				m_applicationRuleBasedValueSpecifications = new LinkedHashSet<>();
			}
		}
	}

	protected void dbSaveApplicationRuleBasedValueSpecification(int ref) throws TresosDBException {
		// Links each held child with the given ref, or creates an empty set when none was ever
		// loaded or added.
		if (dbIsPersistent()) {
			if (m_applicationRuleBasedValueSpecifications != null) {
				for (Iterator<IApplicationRuleBasedValueSpecification> iter =
								m_applicationRuleBasedValueSpecifications.iterator(); iter
						.hasNext();) {
					IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification = iter.next();
					dbSetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification, ref);
				}
			} else {
				m_applicationRuleBasedValueSpecifications = new LinkedHashSet<>();
			}
		}
	}

	/**
	 * Marks a set of {@link IApplicationValueSpecification} elements as contained in this {@link CompositeRuleBasedValueSpecification} object.
	 * @param applicationValueSpecifications of type {@link IApplicationValueSpecification} that are to be marked as contained.
	 */
	@SuppressWarnings("nls")
	protected void setApplicationValueSpecifications_(Set<IApplicationValueSpecification> applicationValueSpecifications)
	{

		/* Remove all old elements from this list. */
		Set<? extends IApplicationValueSpecification> entities = getApplicationValueSpecifications();
		// The old elements are removed over a copy, since removal changes the set behind the view.
		if (entities != null) {
			for (Iterator<? extends IApplicationValueSpecification> iter = new ArrayList<IApplicationValueSpecification>(entities).iterator(); iter.hasNext();) {
				IApplicationValueSpecification entity = iter.next();
				removeApplicationValueSpecification(entity);
			}
		}

		/* No elements to add. */
		if (applicationValueSpecifications == null) {
			return;
		}

		for (Iterator<IApplicationValueSpecification> iter = applicationValueSpecifications.iterator(); iter.hasNext();) {
			IApplicationValueSpecification entity = iter.next();
			addApplicationValueSpecification(entity);
		}
	}

	/**
	 * Gets the set of {@link ApplicationValueSpecification} elements contained in this {@link CompositeRuleBasedValueSpecification} object.
	 * @return {@link Set} of {@link ApplicationValueSpecification} elements contained in this {@link CompositeRuleBasedValueSpecification} object.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ApplicationValueSpecification> getApplicationValueSpecifications_()
	{
		// Returns the live internal set through an unchecked cast to
		// ApplicationValueSpecification.
		dbLoadApplicationValueSpecification(false);
		Object result = m_applicationValueSpecifications;
		return (LinkedHashSet<ApplicationValueSpecification>) result;
	}

	/**
	 * Marks a {@link IApplicationValueSpecification} object as contained in the {@link CompositeRuleBasedValueSpecification} object.
	 *
	 * @param applicationValueSpecification
	 *          the element of type {@link IApplicationValueSpecification} that is to be marked as contained.
	 * @throws TresosDBException 
	 */
	public void addApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification)
					throws TresosDBException
	{
		Assert.assertNotNull("applicationValueSpecification", applicationValueSpecification); //$NON-NLS-1$

		// As in the other add methods, a contained child is ignored and the insertion itself is
		// left to the child's nonRecursiveSetCompositeRuleBasedValueSpecification.
		dbLoadApplicationValueSpecification(false);
		if (m_applicationValueSpecifications.contains(applicationValueSpecification)) {
			return;
		}
		checkAddApplicationValueSpecification(applicationValueSpecification);
		((ApplicationValueSpecification)applicationValueSpecification).nonRecursiveSetCompositeRuleBasedValueSpecification(this);
	}

	public void nonRecursiveAddApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification)
					throws TresosDBException
	{
		// Adds to the set and writes the ApplicationValueSpecification link column, skipping the
		// public add method's checks.
		dbLoadApplicationValueSpecification(false);
		m_applicationValueSpecifications.add(applicationValueSpecification);
		dbSetApplicationValueSpecification(applicationValueSpecification);
	}

	private void checkAddApplicationValueSpecification(
					IApplicationValueSpecification applicationValueSpecification) throws TresosDBException
	{
		if (applicationValueSpecification == null) {
			return;
		}
		// Rejects a persisted root child and rejects children attached to a different database.
		IClassEntity parent = ((IClassEntity) applicationValueSpecification).modelGetParent();
		if (applicationValueSpecification.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() == null || applicationValueSpecification.dbGetTresosDB() == null
						|| dbGetTresosDB() == applicationValueSpecification.dbGetTresosDB())
		{
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes the marker that the {@link IApplicationValueSpecification} is contained in the {@link CompositeRuleBasedValueSpecification} object.
	 *
	 * @param applicationValueSpecification
	 *          the element of type {@link IApplicationValueSpecification} that is to be unmarked as contained.
	 * @throws TresosDBException 
	 */
	public void removeApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification)
					throws TresosDBException
	{
		Assert.assertNotNull("applicationValueSpecification", applicationValueSpecification); //$NON-NLS-1$

		dbLoadApplicationValueSpecification(false);
		// Only a contained child is removed, unparented and unlinked.
		if (m_applicationValueSpecifications.contains(applicationValueSpecification)) {
			m_applicationValueSpecifications.remove(applicationValueSpecification);
			applicationValueSpecification.setCompositeRuleBasedValueSpecification(null);
			dbUnsetApplicationValueSpecification(applicationValueSpecification);
		}
	}

	public void nonRecursiveRemoveApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification)
					throws TresosDBException
	{
		Assert.assertNotNull("applicationValueSpecification", applicationValueSpecification); //$NON-NLS-1$

		dbLoadApplicationValueSpecification(false);
		// Leaves the child's parent reference unchanged.
		if (m_applicationValueSpecifications.contains(applicationValueSpecification)) {
			m_applicationValueSpecifications.remove(applicationValueSpecification);
			dbUnsetApplicationValueSpecification(applicationValueSpecification);
		}
	}

	protected void unsetAllApplicationValueSpecification() throws TresosDBException {
		dbLoadApplicationValueSpecification(false);
		if (m_applicationValueSpecifications == null) {
			return;
		}
		// Unlinks each child over a copy, then clears the set.
		for (IApplicationValueSpecification applicationValueSpecification : new ArrayList<IApplicationValueSpecification>(m_applicationValueSpecifications)) {
			applicationValueSpecification.setCompositeRuleBasedValueSpecification(null);
			dbUnsetApplicationValueSpecification(applicationValueSpecification);
		}
		m_applicationValueSpecifications.clear();
	}

	/**
	 * Gets the set of applicationValueSpecification contained entities.
	 * @return The set of applicationValueSpecification elements of type {@link IApplicationValueSpecification}.
	 * @throws TresosDBException 
	 */
	@Override
	public Set<? extends IApplicationValueSpecification> getApplicationValueSpecifications() throws TresosDBException {
		dbLoadApplicationValueSpecification(false);
		// A live read-only view.
		return Collections.<IApplicationValueSpecification> unmodifiableSet(m_applicationValueSpecifications);
	}

	/**
	 * Checks, if the applicationValueSpecification reference is optional.
	 * @return true if the reference is optional
	 * @dm.isOptional
	 * @dm.stereotype asc
	 */
	public boolean isApplicationValueSpecificationOptional() {
		return true;
	}

	private void dbSetApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification)
					throws TresosDBException
	{
		// Delegates with DB_SAVE_BOTH.
		dbSetApplicationValueSpecification(applicationValueSpecification, DB_SAVE_BOTH);
	}

	/**
	 * Tracks which children already carry this row's id in
	 * ApplicationValueSpecification_CompositeRuleBasedValueSpecification_ID.
	 */
	private HashSet<IApplicationValueSpecification> m_dbIsSetApplicationValueSpecifications =
					new HashSet<IApplicationValueSpecification>(4);

	@SuppressWarnings("nls")
	private void dbSetApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, int ref)
					throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Gives a child without a row an id first. A persisted child is re-saved only for an
			// associations-only request.
			if (!applicationValueSpecification.dbIsPersistent()) {
				((IPersistentEntity) applicationValueSpecification).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) applicationValueSpecification).dbSave(m_tresosDB, ref);
			}
			if (!m_dbIsSetApplicationValueSpecifications.contains(applicationValueSpecification)) {
				long otherId = applicationValueSpecification.dbGetId();

				PreparedStatement query =
					accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_dbSetApplicationValueSpecification"); // NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CompositeRuleBasedValueSpecification_dbSetApplicationValueSpecification",
								accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null,
									new String[] { "ApplicationValueSpecification_CompositeRuleBasedValueSpecification_ID" }));
					}
					// Parameter 1 is this row's id and parameter 2 the child's id in the WHERE
					// clause.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

					m_dbIsSetApplicationValueSpecifications.add(applicationValueSpecification);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	@SuppressWarnings("nls")
	private void dbUnsetApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification) {
		// Clears the link only for a recorded link between two persisted rows, and always forgets
		// the tracking entry.
		if (dbIsPersistent() && applicationValueSpecification.dbIsPersistent()
						&& m_dbIsSetApplicationValueSpecifications.contains(applicationValueSpecification))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = applicationValueSpecification.dbGetId();

				PreparedStatement query =
					accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_dbSetApplicationValueSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CompositeRuleBasedValueSpecification_dbSetApplicationValueSpecification",
								accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null,
									new String[] { "ApplicationValueSpecification_CompositeRuleBasedValueSpecification_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetApplicationValueSpecifications.remove(applicationValueSpecification);
	}

	@SuppressWarnings("nls")
	protected void dbLoadApplicationValueSpecification(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// The type-wide lazy load for application value specifications, flagged under
				// cache key 38 and otherwise the same as dbLoadArgument.
				if (cache.isLoaded(dbGetType(), 38)) {
					if (!recurse) {
						if (m_applicationValueSpecifications == null) {
							m_applicationValueSpecifications = new LinkedHashSet<IApplicationValueSpecification>();
						}
						return;
					}
					m_applicationValueSpecifications = null;
				}
				List<String> dbLoadAttributesApplicationValueSpecification = Arrays.asList( new String[] {
					"shortLabel",
					"category",
				});
				PreparedStatement query = accessor.getPreparedStatement("CompositeRuleBasedValueSpecification_dbLoadApplicationValueSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompositeRuleBasedValueSpecification_dbLoadApplicationValueSpecification",
							accessor.createSelectRow("CMN2_ValueSpecification",
								"ID", "ValueSpecification_Type",
								"ApplicationValueSpecification_CompositeRuleBasedValueSpecification_ID", 
								dbLoadAttributesApplicationValueSpecification.toArray(new String[dbLoadAttributesApplicationValueSpecification.size()])));
					}
	
					List<Pair<Long, IApplicationValueSpecification>> referencedIds = new ArrayList<Pair<Long, IApplicationValueSpecification>>();
					ApplicationValueSpecification.dbClassLoadApplicationValueSpecification(
							m_tresosDB, query, dbLoadAttributesApplicationValueSpecification, recurse, referencedIds);
	
					boolean isDbClassLoadCompositeRuleBasedValueSpecification = false;
					for (Pair<Long, IApplicationValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ICompositeRuleBasedValueSpecification other =
							(ICompositeRuleBasedValueSpecification) cache.getEntity(dbGetType(), id);
						// A missing parent triggers one full load of this type per call before the
						// lookup is retried.
						if (other == null && !isDbClassLoadCompositeRuleBasedValueSpecification) {
							dbClassLoadCompositeRuleBasedValueSpecification(m_tresosDB, false);
							isDbClassLoadCompositeRuleBasedValueSpecification = true;
							other = (ICompositeRuleBasedValueSpecification) cache.getEntity(dbGetType(), id);
						}
	
						if (other instanceof CompositeRuleBasedValueSpecification) {
							if (((CompositeRuleBasedValueSpecification) other).m_applicationValueSpecifications == null) {
								((CompositeRuleBasedValueSpecification) other).m_applicationValueSpecifications = new LinkedHashSet<>();
							}
							((CompositeRuleBasedValueSpecification) other).m_applicationValueSpecifications.add(referencedId.getLast());
							((CompositeRuleBasedValueSpecification) other).m_dbIsSetApplicationValueSpecifications.add(referencedId.getLast());
						}
					}
	
					// Marked loaded only on success.
					cache.setLoaded(dbGetType(), 38);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves a non-null set on every path.
		synchronized (this) {
			if (m_applicationValueSpecifications == null) {
				m_applicationValueSpecifications = new LinkedHashSet<>();
			}
		}
	}

	protected void dbSaveApplicationValueSpecification(int ref) throws TresosDBException {
		// Links each held child, or creates an empty set when the collection was never filled.
		if (dbIsPersistent()) {
			if (m_applicationValueSpecifications != null) {
				for (Iterator<IApplicationValueSpecification> iter =
								m_applicationValueSpecifications.iterator(); iter
						.hasNext();) {
					IApplicationValueSpecification applicationValueSpecification = iter.next();
					dbSetApplicationValueSpecification(applicationValueSpecification, ref);
				}
			} else {
				m_applicationValueSpecifications = new LinkedHashSet<>();
			}
		}
	}

	/**
	 * Returns a List of all classes from which an object of the current class can be contained in.
	 *
	 * @return List of all classes from which an object of the current class can be contained in.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The container interfaces a value of this type may sit in. A new fixed-size list is built
		// on each call, so callers cannot add to it.
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IAbstractProvidedPortPrototype.class,
				IAbstractRequiredPortPrototype.class,
				IApplicationArrayDataType.class,
				IApplicationCompositeElementDataPrototype.class,
				IApplicationRecordDataType.class,
				IArrayValueSpecification.class,
				IAtomicSwComponentType.class,
				IAutosarDataPrototype.class,
				IAutosarDataType.class,
				IBswDebugInfo.class,
				IBswImplementation.class,
				IBswInternalBehavior.class,
				IBswModuleDescription.class,
				IBswModuleEntry.class,
				IBulkNvDataDescriptor.class,
				ICalibrationParameterValue.class,
				ICalibrationParameterValueSet.class,
				IClientServerInterface.class,
				IClientServerOperation.class,
				ICompositeInterface.class,
				ICompositeNetworkRepresentation.class,
				IConstantSpecification.class,
				ICryptoServiceKey.class,
				IDataPrototypeTransformationProps.class,
				IDiagnosticDataElement.class,
				IDiagnosticDataIdentifier.class,
				IDiagnosticEnvConditionFormula.class,
				IDiagnosticEnvDataCondition.class,
				IDiagnosticEnvDataElementCondition.class,
				IDiagnosticEnvironmentalCondition.class,
				IDiagnosticExtendedDataRecord.class,
				IDiagnosticInfoType.class,
				IDiagnosticParameter.class,
				IDiagnosticParameterElement.class,
				IDiagnosticParameterIdent.class,
				IDiagnosticParameterIdentifier.class,
				IDiagnosticRequestRoutineResults.class,
				IDiagnosticRoutine.class,
				IDiagnosticStartRoutine.class,
				IDiagnosticStopRoutine.class,
				IDltArgument.class,
				IDltMessage.class,
				IDltMessageCollectionSet.class,
				IFlatInstanceDescriptor.class,
				IFlatMap.class,
				IISignal.class,
				IISignalGroup.class,
				IImplementation.class,
				IImplementationDataType.class,
				IImplementationDataTypeElement.class,
				IInstantiationDataDefProps.class,
				IInternalBehavior.class,
				ILogAndTraceMessageCollectionSet.class,
				IMcDataInstance.class,
				IMcSupportData.class,
				INonqueuedReceiverComSpec.class,
				INonqueuedSenderComSpec.class,
				INvBlockDescriptor.class,
				INvBlockSwComponentType.class,
				INvDataInterface.class,
				INvProvideComSpec.class,
				INvRequireComSpec.class,
				IParameterAccess.class,
				IParameterDataPrototype.class,
				IParameterInterface.class,
				IParameterProvideComSpec.class,
				IParameterRequireComSpec.class,
				IParameterSwComponentType.class,
				IPerInstanceMemory.class,
				IPortAPIOption.class,
				IPortDefinedArgumentValue.class,
				IReceiverComSpec.class,
				IRecordValueSpecification.class,
				IRunnableEntity.class,
				ISenderComSpec.class,
				ISenderReceiverInterface.class,
				ISwComponentType.class,
				ISwDataDefProps.class,
				ISwPointerTargetProps.class,
				ISwServiceArg.class,
				ISwSystemconst.class,
				ISwcInternalBehavior.class,
				ISystemSignal.class,
				ITransformationISignalProps.class,
				IVariableDataPrototype.class
		);
	}

	public IClassEntity modelGetParent() {
		// The parent getters are checked in a fixed order and the first non-null one wins. If more
		// than one is set, the earlier getter in this chain decides. Each getter may load its
		// reference lazily. Null means the entity has no container.
		IClassEntity parent = (IClassEntity) getVariableDataPrototype();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getParameterDataPrototype();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNvRequireComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getParameterProvideComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getParameterRequireComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNonqueuedSenderComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getPortDefinedArgumentValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getCalibrationParameterValueOfApplInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getCalibrationParameterValueOfImplInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getArrayValueSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getConstantSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getRecordValueSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getSwDataDefProps();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNvProvideComSpecOfRomBlockInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNvProvideComSpecOfRamBlockInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNonqueuedReceiverComSpecOfInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getISignalOfTimeoutSubstitutionValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getISignalOfInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getDiagnosticEnvDataCondition();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getCryptoServiceKey();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getDiagnosticEnvDataElementCondition();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Walks the whole parent chain, which may trigger the lazy reference loads.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// A fresh, unattached instance with nothing loaded and no attributes set.
		return new CompositeRuleBasedValueSpecification();
	}

	@SuppressWarnings("nls")
	@Override 
	public String modelGetName(IClassEntity entity) {
		/* Determine the role of a direct child. */
		if ((entity instanceof ICompositeValueSpecification) && entity.modelGetParent() == this) {
			return "argument";
		}
		if ((entity instanceof IApplicationRuleBasedValueSpecification) && entity.modelGetParent() == this) {
			return "applicationRuleBasedValueSpecification";
		}
		if ((entity instanceof IApplicationValueSpecification) && entity.modelGetParent() == this) {
			return "applicationValueSpecification";
		}
		return null;
	}

	/**
	 * Checks if this model element can contain other elements. 
	 */
	public boolean modelAcceptsChilds() {
		// This type always accepts child elements.
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@SuppressWarnings("nls")
	@Override
	public List<String> modelGetChildNames() {
		// The list is built lazily and kept in a static field. Concurrent first calls may each
		// build one, but all hold the same names.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
					"argument",
					"applicationRuleBasedValueSpecification",
					"applicationValueSpecification"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@SuppressWarnings("nls")
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children are listed in the order arguments, application rule-based specifications,
		// application value specifications. Each getter loads its collection first if needed.
		List<IClassEntity> results = new LinkedList<>();
		results.addAll(getArguments_());
		results.addAll(getApplicationRuleBasedValueSpecifications_());
		results.addAll(getApplicationValueSpecifications_());
		return results;
	}

	@SuppressWarnings("nls")
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// An unknown role name throws. TresosDBException is unchecked here, since the method
		// declares no throws clause.
		switch (name) {
			case "argument":{
				results.addAll(getArguments_());
				break;
			}
			case "applicationRuleBasedValueSpecification":{
				results.addAll(getApplicationRuleBasedValueSpecifications_());
				break;
			}
			case "applicationValueSpecification":{
				results.addAll(getApplicationValueSpecifications_());
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@SuppressWarnings("nls")
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Each role checks the child's interface before adding. A wrong type throws
		// CODE_INVALID_TYPE, and the add method then applies the duplicate and database rules.
		switch (name) {
			case "argument":{
				if (!(child instanceof ICompositeValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompositeValueSpecification.class.getSimpleName());
				}
				addArgument((ICompositeValueSpecification) child);
				break;
			}
			case "applicationRuleBasedValueSpecification":{
				if (!(child instanceof IApplicationRuleBasedValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationRuleBasedValueSpecification.class.getSimpleName());
				}
				addApplicationRuleBasedValueSpecification((IApplicationRuleBasedValueSpecification) child);
				break;
			}
			case "applicationValueSpecification":{
				if (!(child instanceof IApplicationValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationValueSpecification.class.getSimpleName());
				}
				addApplicationValueSpecification((IApplicationValueSpecification) child);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("nls")
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Type-checked like modelAddChild. A child that is not contained leaves everything
		// unchanged.
		switch (name) {
			case "argument":{
				if (!(child instanceof ICompositeValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompositeValueSpecification.class.getSimpleName());
				}
				removeArgument((ICompositeValueSpecification) child);
				break;
			}
			case "applicationRuleBasedValueSpecification":{
				if (!(child instanceof IApplicationRuleBasedValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationRuleBasedValueSpecification.class.getSimpleName());
				}
				removeApplicationRuleBasedValueSpecification((IApplicationRuleBasedValueSpecification) child);
				break;
			}
			case "applicationValueSpecification":{
				if (!(child instanceof IApplicationValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationValueSpecification.class.getSimpleName());
				}
				removeApplicationValueSpecification((IApplicationValueSpecification) child);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("nls")
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Every child role holds a collection, never a single value.
		switch (name) {
			case "argument":{
				return false;
			}
			case "applicationRuleBasedValueSpecification":{
				return false;
			}
			case "applicationValueSpecification":{
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("nls")
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// No child role can be split across packages.
		switch (name) {
			case "argument":{
				return false;
			}
			case "applicationRuleBasedValueSpecification":{
				return false;
			}
			case "applicationValueSpecification":{
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("nls")
	@Override
	public boolean modelIsChildOrdered(String name) {
		// Each role reports ordered children, which matches the insertion order kept by the
		// LinkedHashSet fields.
		switch (name) {
			case "argument":{
				return true;
			}
			case "applicationRuleBasedValueSpecification":{
				return true;
			}
			case "applicationValueSpecification":{
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("nls")
	public Class<?> modelGetChildType(String name) {
		// Maps each role name to the interface its children must implement. Any other name throws.
		switch (name) {
			case "argument":{
				return ICompositeValueSpecification.class;
			}
			case "applicationRuleBasedValueSpecification":{
				return IApplicationRuleBasedValueSpecification.class;
			}
			case "applicationValueSpecification":{
				return IApplicationValueSpecification.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references, so the name list is empty and the reference
		// methods below throw for any name.
		return Collections.<String> emptyList();
	}

	@SuppressWarnings("nls")
	public List<IClassEntity> modelGetReferences() {
		// Always an empty list.
		List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, since no association reference exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// The switch holds only a default branch, so every name is unknown.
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

	@SuppressWarnings("nls")
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("nls")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("nls")
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Static, lazily built cache of the attribute names shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("nls")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("nls")
	@Override
	public List<String> modelGetAttributeNames() {
		// Built on first use. Concurrent first calls produce equal lists.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"shortLabel",
					"maxSizeToFill",
					"rule"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@SuppressWarnings("nls")
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns at most one value per attribute, or an empty list when it is invalid.
		// maxSizeToFill is boxed as a Long.
		List<Object> results = new LinkedList<>();
		switch (name) {
			case "shortLabel":{
				if (isShortLabelValid()) {
					results.add(getShortLabel());
				}
				break;
			}
			case "maxSizeToFill":{
				if (isMaxSizeToFillValid()) {
					results.add(Long.valueOf(getMaxSizeToFill()));
				}
				break;
			}
			case "rule":{
				if (isRuleValid()) {
					results.add(getRule());
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so positions shift. For example, an invalid shortLabel
		// with maxSizeToFill 8 and rule "r" gives [8, "r"].
		List<Object> results = new LinkedList<>();
		if (isShortLabelValid()) {
			results.add(getShortLabel());
		}
		if (isMaxSizeToFillValid()) {
			results.add(Long.valueOf(getMaxSizeToFill()));
		}
		if (isRuleValid()) {
			results.add(getRule());
		}
		return results;
	}

	@SuppressWarnings("nls")
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value is cast to the attribute's type. A non-Long for maxSizeToFill throws
		// ClassCastException, and a null Long throws NullPointerException on unboxing.
		switch (name) {
			case "shortLabel":{
				setShortLabel((String) value);
				break;
			}
			case "maxSizeToFill":{
				setMaxSizeToFill((Long) value);
				break;
			}
			case "rule":{
				setRule((String) value);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("nls")
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored. Removing simply invalidates the attribute and saves.
		switch (name) {
			case "shortLabel":{
				setShortLabelInvalid();
				break;
			}
			case "maxSizeToFill":{
				setMaxSizeToFillInvalid();
				break;
			}
			case "rule":{
				setRuleInvalid();
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("nls")
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute holds a single value.
		switch (name) {
			case "shortLabel":{
				return true;
			}
			case "maxSizeToFill":{
				return true;
			}
			case "rule":{
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("nls")
	public Class<?> modelGetAttributeType(String name) {
		// maxSizeToFill reports the primitive long type, while the other two are strings.
		switch (name) {
			case "shortLabel":{
				return String.class;
			}
			case "maxSizeToFill":{
				return Long.TYPE;
			}
			case "rule":{
				return String.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier performs checks. The inherited checks run first, then the
		// type-specific ones, and with recursive every child in all three collections is verified
		// too.
		if (verifier instanceof AbstractVerifier) {

			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCompositeRuleBasedValueSpecification(this, status);

			if (recursive) {
				for (Iterator<? extends ICompositeValueSpecification> iter = getArguments_().iterator(); iter.hasNext();) {
					ICompositeValueSpecification child = iter.next();
					child.verify(verifier, true, status);
				}
				for (Iterator<? extends IApplicationRuleBasedValueSpecification> iter = getApplicationRuleBasedValueSpecifications_().iterator(); iter.hasNext();) {
					IApplicationRuleBasedValueSpecification child = iter.next();
					child.verify(verifier, true, status);
				}
				for (Iterator<? extends IApplicationValueSpecification> iter = getApplicationValueSpecifications_().iterator(); iter.hasNext();) {
					IApplicationValueSpecification child = iter.next();
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			// A null verifier is reported as missing, and any verifier that is not an
			// AbstractVerifier as incompatible. Nothing is recorded when status is null.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification")); //$NON-NLS-1$
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification")); //$NON-NLS-1$
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and the fixed
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "CompositeRuleBasedValueSpecification"); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// A single definition for the given attribute name, resolved through the same model type
		// and entity name key.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "CompositeRuleBasedValueSpecification", attributeName); //$NON-NLS-1$
	}
}
