/*
 * Loads, links and deletes value-specification objects stored in table CMN2_ValueSpecification.
 * Each row's Java object is built by reflection from a discriminator column and shared through the
 * accessor's persistent entity cache. Each of the twenty-two optional owner links follows one
 * path: its getter or setter first calls a dbLoad method, and once per cache flag that method
 * joins the owner table to CMN2_ValueSpecification and writes each owner into the link field of
 * every cached value specification it matches. Setters run a check, then a non-recursive update
 * that detaches the old ends, points the owner's back link at this object and adopts the owner's
 * TresosDB. Clearing a link deletes this object's row, and modelGetParent treats the first set
 * link, in a fixed order, as the parent.
 */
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

import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import java.util.List;

/**
 * Persistent value specification. Holds the accessors, setters and database loading and
 * saving for the parameter data prototype, the NV require communication spec and the
 * parameter provide communication spec links.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortDefinedArgumentValue;
import java.util.List;

import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValue;
import java.util.List;

import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import java.util.List;

import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvProvideComSpec;
import java.util.List;

import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedReceiverComSpec;
import java.util.List;

import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import java.util.List;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey;
import java.util.List;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.List;

public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity,
		IValueSpecification, IConstants, IModelElementNames {

	/**
	 * Returns the class used as the persistence type.
	 */
	@Override
	public Class<?> dbGetType() {
		// This class object is the key for the cache lookups and for the per-link loaded flags
		// used below. All value specifications therefore share one set of flags unless a subclass
		// returns another type.
		return AbstractValueSpecification.class;
	}

	/**
	 * Sets the tresosDB of this entity unless it is already set.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Identity test: handing over the same TresosDB again, including null on an already
		// detached object, skips the superclass work. The link setters call this with the owner's
		// database when linking and with null when unlinking.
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
		// Loads every value specification in the database. The select-ids statement is built at
		// most once and then kept in the accessor under a fixed key, so later calls reuse it.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractValueSpecification_selectIds");
		if (selectIds == null) {
			// cache the statement for the loading using select ids
			selectIds = accessor.createPreparedStatement("AbstractValueSpecification_selectIds",
					accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
		}
		// No attribute list is passed, so each new object is built through its two-argument
		// constructor. Nothing beyond id and type is read from the row here.
		return dbClassLoadAbstractValueSpecification(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Reads the row with rowID id from CMN2_ValueSpecification. If no row with
	 * rowID id exists, it returns null. The object of the row with rowID id
	 * will be registered in the persistent entity cache.
	 */
	public static IValueSpecification dbClassLoadAbstractValueSpecification(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Unlike the all-rows variant, this asks the accessor to create the select-by-id statement
		// on every call under the same key instead of looking up a cached one first.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// cache the statement for the loading
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractValueSpecification_selectClassById",
				accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));

		try {
			// Binds the row id to the statement's single parameter. A bind failure is queued as a
			// failed select, and the caller gets null instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IValueSpecification> loadedClasses = dbClassLoadAbstractValueSpecification(tresosDB,
				selectClassById, null, recurse);

		// Only one row can match an id, so the first element of the ordered set is the result. A
		// null or empty set means either no such row exists or its discriminator named no value
		// specification class.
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
		// Same as the five-argument form without collecting referring ids.
		return dbClassLoadAbstractValueSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader. It runs the statement while holding the accessor's lock and turns each row into
	 * a cached object. When referingIds is given, it also pairs each object with the long found in
	 * the row's last column. This is the same shape of pair that the link loaders in this file
	 * receive from the owner classes' loaders. Failures are queued on the TresosDB, and the set
	 * built so far is returned, never null.
	 */
	public static LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IValueSpecification>> referingIds) {
		LinkedHashSet<IValueSpecification> classes = new LinkedHashSet<IValueSpecification>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor serialises this query and result set with the link loaders
			// below, which synchronise on the same object.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed query arrives as TresosDBException and ends the load with an empty
					// set.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Computed only when pairs are wanted. The referring id must be the final column,
				// after id, type and any attributes. The -1 placeholder is never used as a column
				// index because the pair branch is skipped in that case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Rows whose discriminator maps to no value specification class yield null and
					// are skipped, so the set can be smaller than the row count. The LinkedHashSet
					// keeps row order and holds a cached object only once even if two rows return
					// it.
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
				// Closed inside the lock, before any recursive loading starts below.
				result.close();
			}

			// Referenced links are loaded outside the lock, and only when recurse is set, for
			// every object in the set, whether newly created or taken from the cache.
			if (recurse) {
				for (IValueSpecification o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// SQL errors while reading rows are queued; the set still holds the objects created
			// before the failure.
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

			// Column 1 holds the row id and column 2 the type discriminator, which the TresosDB's
			// factory maps to a Java class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			// Java class of object
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A missing mapping, or a class that is not a value specification, is not treated as
			// an error. The row is skipped by returning null.
			if (type == null || !IValueSpecification.class.isAssignableFrom(type)) {
				return null;
			}

			// Check if object is in the persistent entity cache
			@SuppressWarnings("rawtypes")
			IValueSpecification o = (IValueSpecification) accessor.getPersistentEntityCache()
					.getEntity(AbstractValueSpecification.class, id);

			// On a cache hit the existing object is returned as it is, so attributes in the
			// current row are not read again for objects already in memory.
			if (o == null) {
				try {
					// A null attribute list selects the (TresosDB, long) constructor. Otherwise
					// the (TresosDB, long, ResultSet, List) constructor reads the listed
					// attributes from the current row. The concrete class must declare the
					// matching public constructor.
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

					// Added so that the next lookup by id, including the getEntity calls in the
					// link loaders, returns this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor, an abstract class or
					// an exception inside the constructor, becomes an unchecked
					// IllegalStateException rather than a queued error.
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
	 * Fills every link field by running each dbLoad method with recurse false. Each one returns at
	 * once when its loaded flag is already set, so repeated calls after the first issue no
	 * queries.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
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
	}

	/**
	 * Removes all references and deletes the row of this object.
	 *
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
	    // An object that was never stored, or has already been deleted, has no row to remove.
	    if (!dbIsPersistent()) {
	        return;
	    }
	    // Each unset passes null to the link's public setter. If that link was set, the setter's
	    // dbUnset step calls dbDelete again, so a nested deletion can finish before this sequence
	    // does; the check below catches that case.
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
	    // Custom attributes are removed before the transaction block below is entered.
	    dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// The next statements are executed in a transaction unless one is
		// already running
		boolean hasTransaction = accessor.hasTransaction();
		// hasTransaction records whether a caller already owns a running transaction. Only a
		// transaction begun here is committed or rolled back here.
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// The delete statement is created once under a fixed key and reused afterwards.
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
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// The commit runs even when the delete above failed and only queued an error, so the
			// transaction begun here is always closed on that path.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This is true only when this method began the transaction and the commit did not
			// complete, for example after an SQLException from setLong or from the commit. The
			// rollback then discards the open work.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Whatever the database outcome, the object leaves the cache and loses its database and
		// id, so in memory it is detached even when the delete only queued an error.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the TresosDBFactory instance.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
	    // Returns the global factory singleton. Row loading above instead asks the TresosDB's own
	    // factory to map discriminators to classes.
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
		// Stores the label and writes it through dbSave. Passing null also makes the attribute
		// invalid, as isShortLabelValid tests for non-null.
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
		// Validity is the same non-null test as isShortLabelValid, so a null label raises the
		// invalid-query exception here.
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
		// Same effect as setting null: the label becomes invalid and the object is saved.
		m_shortLabel = null;
		dbSave();
	}

	/**
	 * Sets the reference variableDataPrototype and the backward reference
	 * (opposite) of the reference.
	 */
	protected void setVariableDataPrototype_(IVariableDataPrototype variableDataPrototype) {
		// Delegates to the public setter, so the same lazy load, no-op test, validation and
		// back-link update apply.
		setVariableDataPrototype(variableDataPrototype);
	}

	/**
	 * Returns the referenced variableDataPrototype as VariableDataPrototype,
	 * loading it from the database if needed.
	 */
	protected VariableDataPrototype getVariableDataPrototype_() {
		// Loads first so the cast sees the stored link. Null passes the cast; any other value must
		// be the VariableDataPrototype class.
		dbLoadVariableDataPrototype(false);
		return (VariableDataPrototype)m_variableDataPrototype;
	}

	@Override
	public void setVariableDataPrototype(IVariableDataPrototype variableDataPrototype) throws TresosDBException {
		// Loads before comparing. Without this, an object whose link is still unloaded would
		// compare against a null field.
		dbLoadVariableDataPrototype(false);
		// check whether the reference has already been set
		if (m_variableDataPrototype == variableDataPrototype) {
			return;
		}
		// Validation runs only for a real change and may throw before any state is touched. The
		// non-recursive method then performs the update.
		checkSetVariableDataPrototype(variableDataPrototype);
		nonRecursiveSetVariableDataPrototype(variableDataPrototype);
	}

	/**
	 * This function does the same as setVariableDataPrototype but without the
	 * integrity checks. The opposite reference is updated non-recursively.
	 */
	public void nonRecursiveSetVariableDataPrototype(IVariableDataPrototype variableDataPrototype) throws TresosDBException {
		// Repeats the load and no-op test because other objects call this method directly when
		// they rewire their own side of the link.
		dbLoadVariableDataPrototype(false);
		if (m_variableDataPrototype == variableDataPrototype) {
			return;
		}

		// remove old bidirectional reference
		IVariableDataPrototype old = m_variableDataPrototype;
		// The old owner forgets this object first. Its non-recursive setter is used, so it does
		// not call back into this class.
		if (old instanceof VariableDataPrototype) {
			((VariableDataPrototype) old).nonRecursiveSetInitValue(null);
		}
		// Clearing the link deletes this value specification: dbUnsetVariableDataPrototype calls
		// dbDelete, and the TresosDB reference is then dropped. Execution continues into the
		// assignment after this block, which stores null again.
		if (variableDataPrototype == null) {
			m_variableDataPrototype = null;
			dbUnsetVariableDataPrototype(old);
			dbSetTresosDB(null);
		}

		// set new bidirectional reference
		m_variableDataPrototype = variableDataPrototype;
		if (m_variableDataPrototype != null) {
			// An owner holds a single init value, so the value it held before is detached. That
			// call passes null to the other value's link setter, which deletes the other value as
			// described above. Example: prototype P holds value A; linking value B to P deletes A
			// and then makes B P's init value.
			if (m_variableDataPrototype.getInitValue() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification) m_variableDataPrototype.getInitValue()).nonRecursiveSetVariableDataPrototype(null);
			}
			// Only the VariableDataPrototype implementation gets its back link set. Another
			// implementation of the interface keeps just the forward link stored here.
			if (m_variableDataPrototype instanceof VariableDataPrototype) {
				((VariableDataPrototype) m_variableDataPrototype).nonRecursiveSetInitValue((IValueSpecification) this);
			}
			// The value joins the owner's database. An owner that is not stored yet hands over
			// null.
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
		// Clearing needs no check, so null always passes.
		if (variableDataPrototype == null) {
			return;
		}

		// A value already registered in a TresosDB but with no owner link is treated as a root and
		// cannot be given an owner. modelHasParent calls every link getter, and each getter may
		// load from the database.
		if (dbGetTresosDB() != null) {
			// root has tresosDB at which the object is registered but it has no
			// parent
			if (!modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		// When both sides have a database they must be the same instance. A side without a
		// database passes this test.
		if (dbGetTresosDB() != null && variableDataPrototype.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != variableDataPrototype.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Removes the bidirectional reference variableDataPrototype.
	 */
	protected void unsetAllVariableDataPrototype() throws TresosDBException {
		// Used by dbDelete. Passing null through the public setter skips the checks and, if a link
		// existed, deletes this value as well.
		setVariableDataPrototype(null);
	}

	/**
	 * Returns the referenced variableDataPrototype of the object. If
	 * the reference has not been set, it returns null.
	 */
	@Override
	public IVariableDataPrototype getVariableDataPrototype() throws TresosDBException {
		// Triggers the lazy bulk load and then returns the field. The field may have been filled
		// by a load that another value specification started.
		dbLoadVariableDataPrototype(false);
		return m_variableDataPrototype;
	}

	/**
	 * Returns the valid variableDataPrototype of the object. If
	 * the reference has not been set, it throws an invalid query exception.
	 */
	@Override
	public IVariableDataPrototype getValidVariableDataPrototype() throws TresosDBException {
		// Uses the same lazy load through the validity test and throws the invalid-query exception
		// when no link is stored.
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
		dbSetVariableDataPrototype(variableDataPrototype, DB_SAVE_BOTH);
	}

	// Intentionally empty
	private void dbSetVariableDataPrototype(IVariableDataPrototype variableDataPrototype, int ref) throws TresosDBException {}

	/**
	 * Deletes this object from the database.
	 */
	private void dbUnsetVariableDataPrototype(IVariableDataPrototype variableDataPrototype) {
		// The argument is not used: clearing the link removes this whole value specification, not
		// a single column.
		dbDelete();
	}

	/**
	 * Bulk loader for the variableDataPrototype links of all value specifications. One join query
	 * returns every prototype row referenced by a value specification, together with that value
	 * specification's id. Each pair is then written straight into the matching cached object.
	 * Loaded flag 3 makes later calls free until recurse forces a reload.
	 */
	protected void dbLoadVariableDataPrototype(boolean recurse) throws TresosDBException {
		// An object not stored in a database keeps whatever link was set in memory.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The flag belongs to the type, not to this object. Once any value specification has
			// run this load, every other one skips it as well.
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}

			// all loaded rows from the database will be added to the
			// cache up to the level of recurse
			List<String> dbLoadAttributesVariableDataPrototype = Arrays.asList(new String[] {
					"category", "uuid", "shortName" });
			// The join statement is built at most once and then kept in the accessor under its own
			// key.
			PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadVariableDataPrototype");
			try {
				if (query == null) {
					// Joins SWC2_AutosarDataPrototype, whose discriminator column is
					// AutosarDataPrototype_Type, to CMN2_ValueSpecification on
					// ValueSpecification_VariableDataPrototype_ID. It selects category, uuid and
					// shortName for the prototype objects.
					query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadVariableDataPrototype", accessor.createSelectIdsFromJoin(
							"SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type",
							"CMN2_ValueSpecification", "ID", "ValueSpecification_VariableDataPrototype_ID",
							dbLoadAttributesVariableDataPrototype.toArray(new String[dbLoadAttributesVariableDataPrototype.size()])));
				}
				List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
				// Creates or reuses the prototype objects and fills referencedIds with (value
				// specification id, prototype) pairs, taking the id from the last result column.
				VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesVariableDataPrototype, recurse, referencedIds);

				// set the references only after the referenced elements have been created
				m_variableDataPrototype = null;

				// The full load of all value specifications runs at most once per call. If an id
				// is still missing afterwards, no row exists for it and that pair is skipped.
				// Example: pairs for ids 7, 8 and 9 with only 7 cached: at 8 all rows are loaded,
				// and 9 then resolves directly from the cache.
				boolean isDbClassLoadAbstractValueSpecification = false;
				for(Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractValueSpecification) {
						// Load all value specifications once so that the
						// referencing entity is in the cache.
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					}
					// instanceof also rejects null, so ids that are still missing are ignored. The
					// field is written directly, which bypasses the setter's load, checks and
					// back-link updates.
					if (other instanceof AbstractValueSpecification) {
						((AbstractValueSpecification)other).m_variableDataPrototype = referencedId.getLast();
					}
				}

				// Set only when the query path ran without an exception, so a failed load is tried
				// again on the next access.
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Nothing is saved for a transient object or an empty link. Otherwise the link and the
	 * caller's ref go to the two-argument dbSet method.
	 */
	protected void dbSaveVariableDataPrototype(int ref) throws TresosDBException {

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
		// Delegates to the public setter, so the lazy load, the checks and both back links are
		// handled there.
		setParameterDataPrototype(parameterDataPrototype);
	}

   // ------------------------ Accessors ------------------------------------------- //
   /**
    * Typed access to the parameter data prototype implementation.
    */
   protected ParameterDataPrototype getParameterDataPrototype_()
   {
      // Loads the link first so the cast sees the stored value. Null passes; a set link must be
      // the ParameterDataPrototype class.
      dbLoadParameterDataPrototype(false);
      return (ParameterDataPrototype) m_parameterDataPrototype;
   }

   @Override
   public void setParameterDataPrototype(IParameterDataPrototype parameterDataPrototype) throws TresosDBException
   {
      // Loads before comparing, as every link setter in this class does, so the no-op test sees
      // the stored link.
      dbLoadParameterDataPrototype(false);
      if (m_parameterDataPrototype == parameterDataPrototype)
      {
         return;
      }

      // Validation runs only for a real change and may throw before any state is touched.
      checkSetParameterDataPrototype(parameterDataPrototype);
      nonRecursiveSetParameterDataPrototype(parameterDataPrototype);
   }

   /**
    * Rewires both ends of the parameterDataPrototype link without the checks. The old prototype
    * drops this value, a null argument deletes this value, and a new prototype gives up its
    * previous init value and takes this one.
    */
   public void nonRecursiveSetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype) throws TresosDBException
   {
      dbLoadParameterDataPrototype(false);
      if (m_parameterDataPrototype == parameterDataPrototype)
      {
         return;
      }

      // Protect against circular recursion
      IParameterDataPrototype old = m_parameterDataPrototype;
      // The prototype side is changed through its non-recursive setter, which does not call back
      // here. This is what keeps the two setters from looping.
      if (old instanceof ParameterDataPrototype)
      {
         ((ParameterDataPrototype) old).nonRecursiveSetInitValue(null);
      }

      // Clearing deletes this object's row through dbDelete and detaches it from its database
      // before the assignment below stores null.
      if (parameterDataPrototype == null)
      {
         m_parameterDataPrototype = null;
         dbUnsetParameterDataPrototype(old);
         dbSetTresosDB(null);
      }
      m_parameterDataPrototype = parameterDataPrototype;
      if (m_parameterDataPrototype != null)
      {
         // Protect against circular recursion
         if (m_parameterDataPrototype.getInitValue() instanceof AbstractValueSpecification)
         {
            ((AbstractValueSpecification) m_parameterDataPrototype.getInitValue()).nonRecursiveSetParameterDataPrototype(null);
         }

         // Only the ParameterDataPrototype implementation gets its back link. Another
         // implementation of the interface keeps only the forward link.
         if (m_parameterDataPrototype instanceof ParameterDataPrototype)
         {
            ((ParameterDataPrototype) m_parameterDataPrototype).nonRecursiveSetInitValue(this);
         }
         // Moves this value into the prototype's TresosDB.
         dbSetTresosDB(m_parameterDataPrototype.dbGetTresosDB());
         dbSetParameterDataPrototype(m_parameterDataPrototype);
      }
   }

   /**
    * Applies the same two rules as for the variable prototype link. An ownerless value already in
    * a database is a root and cannot gain an owner, and both ends must share a TresosDB when both
    * have one.
    */
   private void checkSetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype) throws TresosDBException
   {
      if (parameterDataPrototype == null)
      {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && parameterDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != parameterDataPrototype.dbGetTresosDB())
      {
         throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Clears through the public setter; if a prototype was linked, this value is deleted.
    */
   protected void unsetAllParameterDataPrototype() throws TresosDBException
   {
      setParameterDataPrototype(null);
   }

   @Override
   public IParameterDataPrototype getParameterDataPrototype() throws TresosDBException
   {
      // May fill the field from a bulk load that covers all cached value specifications.
      dbLoadParameterDataPrototype(false);
      return m_parameterDataPrototype;
   }

   /**
    * @return the non <code>null</code> property value
    * @throws InvalidQueryException if the property is not valid
    */
   @Override
   public IParameterDataPrototype getValidParameterDataPrototype() throws TresosDBException
   {
      // Throws when no prototype is linked after loading; otherwise returns the same object as the
      // plain getter.
      if (!isParameterDataPrototypeValid())
      {
         throw newInvalidQueryException("ParameterDataPrototype");
      }
      return getParameterDataPrototype();

   }

   @Override
   public boolean isParameterDataPrototypeValid() throws TresosDBException
   {
      dbLoadParameterDataPrototype(false);
      return m_parameterDataPrototype != null;
   }

   @Override
   public boolean isParameterDataPrototypeOptional()
   {
      return true;
   }

   private void dbSetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype) throws TresosDBException
   {
      dbSetParameterDataPrototype(parameterDataPrototype, DB_SAVE_BOTH);
   }

   private void dbSetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, int ref) throws TresosDBException
   {
   }

   /**
    * The argument is not used; the whole value specification is deleted.
    */
   private void dbUnsetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype)
   {
      dbDelete();
   }

   /**
    * Bulk loader for flag 4, using the same scheme as the variable prototype loader. The join on
    * ValueSpecification_ParameterDataPrototype_ID against SWC2_AutosarDataPrototype yields (value
    * specification id, parameter prototype) pairs, which are written into every matching cached
    * value specification.
    */
   protected void dbLoadParameterDataPrototype(boolean recurse) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Use cache for performance reasons
         if (!recurse && cache.isLoaded(dbGetType(), 4))
         {
            return;
         }
         // These are the prototype attributes the join selects and the prototype loader reads from
         // each row.
         final List<String> dbLoadAttributesParameterDataPrototype = Arrays.asList(new String[] { "category",
            "uuid", "shortName" });
         // Cache prepared statement
         PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadParameterDataPrototype");
         try
         {
            // Create prepared statement if it does not yet exist
            if (query == null)
            {
               // Same owner table and discriminator column as the variable prototype join, but
               // with its own foreign-key column and statement key.
               query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadParameterDataPrototype", accessor.createSelectIdsFromJoin(
                  "SWC2_AutosarDataPrototype", "ID",
                  "AutosarDataPrototype_Type", "CMN2_ValueSpecification",
                  "ID",
                  "ValueSpecification_ParameterDataPrototype_ID",
                  dbLoadAttributesParameterDataPrototype.toArray(new String[dbLoadAttributesParameterDataPrototype.size()])));
            }

            // Find referenced entities and load new ones when needed
            List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
            // Load objects from the database into the object cache
            ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, dbLoadAttributesParameterDataPrototype, recurse, referencedIds);

            // Set the reference if found
            m_parameterDataPrototype = null;
            // Guards the fallback full load so it runs once per call, no matter how many ids miss
            // the cache.
            boolean isDbClassLoadAbstractValueSpecification = false;
            for (Pair<Long, IParameterDataPrototype> referencedId : referencedIds)
            {
               // Get the persistent entity that has the reference
               long id = referencedId.getFirst();
               // The lookup key is this class's persistence type, so any subclass instance cached
               // under it is found.
               IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               // Entity not yet in the cache
               if (other == null && !isDbClassLoadAbstractValueSpecification)
               {
                  // Load all value specifications into the cache once
                  dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                  isDbClassLoadAbstractValueSpecification = true;
                  // Try to get it again
                  other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               }
               // Writes the field directly, bypassing the setter, so loading never triggers
               // deletes or back-link changes.
               if (other instanceof AbstractValueSpecification)
               {
                  // Set the reference if found
                  ((AbstractValueSpecification) other).m_parameterDataPrototype = referencedId.getLast();
               }
            }
            // Not reached when the load threw, so the next access tries again.
            cache.setLoaded(dbGetType(), 4);
         }
         // Database exception
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Passes the caller's ref to the two-argument dbSet only when this object is stored and a link
    * is present.
    */
   protected void dbSaveParameterDataPrototype(int ref) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }

      if (m_parameterDataPrototype != null)
      {
         dbSetParameterDataPrototype(m_parameterDataPrototype, ref);
      }
   }

   // -------- Start of property section for nvRequireComSpec ------------//
   @SuppressWarnings("unused")
   protected void setNvRequireComSpec_(INvRequireComSpec nvRequireComSpec)
   {
      // Forward call to the public setter method
      setNvRequireComSpec(nvRequireComSpec);
   }

   /**
    * Typed access to the NV require communication spec implementation.
    */
   protected NvRequireComSpec getNvRequireComSpec_()
   {
      // Loads the NV require link before the cast; null passes it, and a set link must be the
      // NvRequireComSpec class.
      dbLoadNvRequireComSpec(false);
      return (NvRequireComSpec) m_nvRequireComSpec;
   }

   @Override
   public void setNvRequireComSpec(INvRequireComSpec nvRequireComSpec) throws TresosDBException
   {
      // The comparison needs the loaded value; an unloaded field would read as null.
      dbLoadNvRequireComSpec(false);
      if (m_nvRequireComSpec == nvRequireComSpec)
      {
         return;
      }

      checkSetNvRequireComSpec(nvRequireComSpec);
      nonRecursiveSetNvRequireComSpec(nvRequireComSpec);
   }

   /**
    * Non-recursive rewiring of the nvRequireComSpec link. The com spec side is updated through its
    * own nonRecursiveSetInitValue, so the two setters never call each other in a loop.
    */
   public void nonRecursiveSetNvRequireComSpec(INvRequireComSpec nvRequireComSpec) throws TresosDBException
   {
      dbLoadNvRequireComSpec(false);
      if (m_nvRequireComSpec == nvRequireComSpec)
      {
         return;
      }

      // Protect against circular recursion
      INvRequireComSpec old = m_nvRequireComSpec;
      // The previous com spec stops pointing at this value before anything else changes.
      if (old instanceof NvRequireComSpec)
      {
         ((NvRequireComSpec) old).nonRecursiveSetInitValue(null);
      }

      // A null argument means this value loses its owner and is deleted from the database.
      if (nvRequireComSpec == null)
      {
         m_nvRequireComSpec = null;
         dbUnsetNvRequireComSpec(old);
         dbSetTresosDB(null);
      }
      m_nvRequireComSpec = nvRequireComSpec;
      if (m_nvRequireComSpec != null)
      {
         // Protect against circular recursion
         if (m_nvRequireComSpec.getInitValue() instanceof AbstractValueSpecification)
         {
            ((AbstractValueSpecification) m_nvRequireComSpec.getInitValue()).nonRecursiveSetNvRequireComSpec(null);
         }

         // The back link is set only for the NvRequireComSpec implementation.
         if (m_nvRequireComSpec instanceof NvRequireComSpec)
         {
            ((NvRequireComSpec) m_nvRequireComSpec).nonRecursiveSetInitValue(this);
         }
         // The value takes over the com spec's database, or null if the com spec is not stored.
         dbSetTresosDB(m_nvRequireComSpec.dbGetTresosDB());
         dbSetNvRequireComSpec(m_nvRequireComSpec);
      }
   }

   /**
    * A null argument skips the checks. Otherwise a value registered in a database must already
    * have some owner link, and both ends must not sit in different TresosDB instances.
    */
   private void checkSetNvRequireComSpec(INvRequireComSpec nvRequireComSpec) throws TresosDBException
   {
      if (nvRequireComSpec == null)
      {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && nvRequireComSpec.dbGetTresosDB() != null && dbGetTresosDB() != nvRequireComSpec.dbGetTresosDB())
      {
         throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Called by dbDelete to drop this link. A stored link makes the setter delete this value
    * through dbUnset.
    */
   protected void unsetAllNvRequireComSpec() throws TresosDBException
   {
      setNvRequireComSpec(null);
   }

   @Override
   public INvRequireComSpec getNvRequireComSpec() throws TresosDBException
   {
      // Lazily loads every NV require link in one query, then returns this object's field.
      dbLoadNvRequireComSpec(false);
      return m_nvRequireComSpec;
   }

   /**
    * @return the non <code>null</code> property value
    * @throws InvalidQueryException if the property is not valid
    */
   @Override
   public INvRequireComSpec getValidNvRequireComSpec() throws TresosDBException
   {
      // Uses the loading validity test and throws the invalid-query exception when no com spec is
      // linked.
      if (!isNvRequireComSpecValid())
      {
         throw newInvalidQueryException("NvRequireComSpec");
      }
      return getNvRequireComSpec();

   }

   @Override
   public boolean isNvRequireComSpecValid() throws TresosDBException
   {
      dbLoadNvRequireComSpec(false);
      return m_nvRequireComSpec != null;
   }

   @Override
   public boolean isNvRequireComSpecOptional()
   {
      return true;
   }

   private void dbSetNvRequireComSpec(INvRequireComSpec nvRequireComSpec) throws TresosDBException
   {
      dbSetNvRequireComSpec(nvRequireComSpec, DB_SAVE_BOTH);
   }

   private void dbSetNvRequireComSpec(INvRequireComSpec nvRequireComSpec, int ref) throws TresosDBException
   {
   }

   /**
    * The argument is not used; the value specification itself is deleted.
    */
   private void dbUnsetNvRequireComSpec(INvRequireComSpec nvRequireComSpec)
   {
      dbDelete();
   }

   /**
    * Loader for flag 5. It joins SWC2_RPortComSpec, whose discriminator column is
    * RPortComSpec_Type, to CMN2_ValueSpecification on ValueSpecification_NvRequireComSpec_ID.
    */
   protected void dbLoadNvRequireComSpec(boolean recurse) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }
      // Loading is skipped entirely for objects that are not stored, before the lock is taken.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Use cache for performance reasons
         if (!recurse && cache.isLoaded(dbGetType(), 5))
         {
            return;
         }
         // No com spec attributes are requested for this join, so the list is empty.
         final List<String> dbLoadAttributesNvRequireComSpec = Arrays.asList(new String[] {   });
         // Cache prepared statement
         PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadNvRequireComSpec");
         try
         {
            // Create prepared statement if it does not yet exist
            if (query == null)
            {
               // The join statement is built once and then reused under its fixed key.
               query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadNvRequireComSpec", accessor.createSelectIdsFromJoin(
                  "SWC2_RPortComSpec", "ID",
                  "RPortComSpec_Type", "CMN2_ValueSpecification",
                  "ID",
                  "ValueSpecification_NvRequireComSpec_ID", dbLoadAttributesNvRequireComSpec
                     .toArray(new String[dbLoadAttributesNvRequireComSpec.size()])));
            }

            // Find referenced entities and load new ones when needed
            List<Pair<Long, INvRequireComSpec>> referencedIds = new ArrayList<Pair<Long, INvRequireComSpec>>();
            // Load objects from the database into the object cache
            NvRequireComSpec.dbClassLoadNvRequireComSpec(m_tresosDB, query, dbLoadAttributesNvRequireComSpec, recurse, referencedIds);

            // Set the reference if found
            m_nvRequireComSpec = null;
            // Same once-per-call fallback flag as the other loaders.
            boolean isDbClassLoadAbstractValueSpecification = false;
            for (Pair<Long, INvRequireComSpec> referencedId : referencedIds)
            {
               // Get the persistent entity that has the reference
               long id = referencedId.getFirst();
               // The pair's first element is a value specification id, so the lookup uses this
               // class's persistence type.
               IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               // Entity not yet in the cache
               if (other == null && !isDbClassLoadAbstractValueSpecification)
               {
                  // Load all value specifications into the cache once
                  dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                  isDbClassLoadAbstractValueSpecification = true;
                  // Try to get it again
                  other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               }
               // Ids that could not be loaded stay null here and are skipped by instanceof.
               if (other instanceof AbstractValueSpecification)
               {
                  // Set the reference if found
                  ((AbstractValueSpecification) other).m_nvRequireComSpec = referencedId.getLast();
               }
            }
            // Set only after a load without an exception.
            cache.setLoaded(dbGetType(), 5);
         }
         // Database exception
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Saves nothing for a transient object or an empty link.
    */
   protected void dbSaveNvRequireComSpec(int ref) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }

      if (m_nvRequireComSpec != null)
      {
         dbSetNvRequireComSpec(m_nvRequireComSpec, ref);
      }
   }

   // -------- Start of property section for parameterProvideComSpec ------------//
   @SuppressWarnings("unused")
   protected void setParameterProvideComSpec_(IParameterProvideComSpec parameterProvideComSpec)
   {
      // Forward call to the public setter method
      setParameterProvideComSpec(parameterProvideComSpec);
   }

   /**
    * Typed access to the parameter provide communication spec implementation.
    */
   protected ParameterProvideComSpec getParameterProvideComSpec_()
   {
      // Loads the parameter provide link before the cast; null passes, and a set link must be the
      // ParameterProvideComSpec class.
      dbLoadParameterProvideComSpec(false);
      return (ParameterProvideComSpec) m_parameterProvideComSpec;
   }

   /**
    * Public setter: lazy load, no-op test, checks, then the non-recursive update.
    */
   @Override
   public void setParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec) throws TresosDBException
   {
      dbLoadParameterProvideComSpec(false);
      if (m_parameterProvideComSpec == parameterProvideComSpec)
      {
         return;
      }

      checkSetParameterProvideComSpec(parameterProvideComSpec);
      nonRecursiveSetParameterProvideComSpec(parameterProvideComSpec);
   }

   /**
    * Rewires the parameterProvideComSpec link on both sides. It detaches the old com spec, deletes
    * this value when the argument is null, and otherwise moves this value in as the new com spec's
    * init value.
    */
   public void nonRecursiveSetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec) throws TresosDBException
   {
      dbLoadParameterProvideComSpec(false);
      if (m_parameterProvideComSpec == parameterProvideComSpec)
      {
         return;
      }

      // Protect against circular recursion
      IParameterProvideComSpec old = m_parameterProvideComSpec;
      // The old com spec's init value is cleared through its non-recursive setter, which does not
      // call back here.
      if (old instanceof ParameterProvideComSpec)
      {
         ((ParameterProvideComSpec) old).nonRecursiveSetInitValue(null);
      }

      // Clearing the link removes this value from the database and from its TresosDB.
      if (parameterProvideComSpec == null)
      {
         m_parameterProvideComSpec = null;
         dbUnsetParameterProvideComSpec(old);
         dbSetTresosDB(null);
      }
      m_parameterProvideComSpec = parameterProvideComSpec;
      // The block below runs only for a new non-null com spec.
      if (m_parameterProvideComSpec != null)
      {
         // Protect against circular recursion
         if (m_parameterProvideComSpec.getInitValue() instanceof AbstractValueSpecification)
         {
            ((AbstractValueSpecification) m_parameterProvideComSpec.getInitValue()).nonRecursiveSetParameterProvideComSpec(null);
         }

         // Only the ParameterProvideComSpec implementation receives the back link.
         if (m_parameterProvideComSpec instanceof ParameterProvideComSpec)
         {
            ((ParameterProvideComSpec) m_parameterProvideComSpec).nonRecursiveSetInitValue(this);
         }
         // The value adopts the com spec's database.
         dbSetTresosDB(m_parameterProvideComSpec.dbGetTresosDB());
         dbSetParameterProvideComSpec(m_parameterProvideComSpec);
      }
   }

   /**
    * Null passes. Otherwise an ownerless value in a database is a root that cannot be given an
    * owner, and mixing databases is refused.
    */
   private void checkSetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec) throws TresosDBException
   {
      if (parameterProvideComSpec == null)
      {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && parameterProvideComSpec.dbGetTresosDB() != null && dbGetTresosDB() != parameterProvideComSpec.dbGetTresosDB())
      {
         throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Clears this link during deletion; if it was set, this value's row is deleted.
    */
   protected void unsetAllParameterProvideComSpec() throws TresosDBException
   {
      setParameterProvideComSpec(null);
   }

   @Override
   public IParameterProvideComSpec getParameterProvideComSpec() throws TresosDBException
   {
      // Returns the link after the shared bulk load has run at least once.
      dbLoadParameterProvideComSpec(false);
      return m_parameterProvideComSpec;
   }

   /**
    * @return the non <code>null</code> property value
    * @throws InvalidQueryException if the property is not valid
    */
   @Override
   public IParameterProvideComSpec getValidParameterProvideComSpec() throws TresosDBException
   {
      // Throws when no com spec is linked; otherwise delegates to the plain getter.
      if (!isParameterProvideComSpecValid())
      {
         throw newInvalidQueryException("ParameterProvideComSpec");
      }
      return getParameterProvideComSpec();

   }

   @Override
   public boolean isParameterProvideComSpecValid() throws TresosDBException
   {
      dbLoadParameterProvideComSpec(false);
      return m_parameterProvideComSpec != null;
   }

   @Override
   public boolean isParameterProvideComSpecOptional()
   {
      return true;
   }

   private void dbSetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec) throws TresosDBException
   {
      dbSetParameterProvideComSpec(parameterProvideComSpec, DB_SAVE_BOTH);
   }

   private void dbSetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, int ref) throws TresosDBException
   {
   }

   /**
    * The argument is not used; this value specification is deleted.
    */
   private void dbUnsetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec)
   {
      dbDelete();
   }

   /**
    * Loader for flag 6. It joins SWC2_PPortComSpec, whose discriminator column is
    * PPortComSpec_Type, to CMN2_ValueSpecification on
    * ValueSpecification_ParameterProvideComSpec_ID.
    */
   protected void dbLoadParameterProvideComSpec(boolean recurse) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Use cache for performance reasons
         if (!recurse && cache.isLoaded(dbGetType(), 6))
         {
            return;
         }
         // No com spec attributes are requested for this join.
         final List<String> dbLoadAttributesParameterProvideComSpec = Arrays.asList(new String[] {   });
         // Cache prepared statement
         PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadParameterProvideComSpec");
         try
         {
            // Create prepared statement if it does not yet exist
            if (query == null)
            {
               // Built once, then reused under its own statement key.
               query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadParameterProvideComSpec", accessor.createSelectIdsFromJoin(
                  "SWC2_PPortComSpec", "ID",
                  "PPortComSpec_Type", "CMN2_ValueSpecification",
                  "ID",
                  "ValueSpecification_ParameterProvideComSpec_ID",
                  dbLoadAttributesParameterProvideComSpec.toArray(new String[dbLoadAttributesParameterProvideComSpec.size()])));
            }

            // Find referenced entities and load new ones when needed
            List<Pair<Long, IParameterProvideComSpec>> referencedIds = new ArrayList<Pair<Long, IParameterProvideComSpec>>();
            // Load objects from the database into the object cache
            ParameterProvideComSpec.dbClassLoadParameterProvideComSpec(m_tresosDB, query, dbLoadAttributesParameterProvideComSpec, recurse, referencedIds);

            // Set the reference if found
            m_parameterProvideComSpec = null;
            // Ensures at most one full load of all value specifications per call.
            boolean isDbClassLoadAbstractValueSpecification = false;
            for (Pair<Long, IParameterProvideComSpec> referencedId : referencedIds)
            {
               // Get the persistent entity that has the reference
               long id = referencedId.getFirst();
               // Looks up the value specification that owns the foreign key in this pair.
               IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               // Entity not yet in the cache
               if (other == null && !isDbClassLoadAbstractValueSpecification)
               {
                  // Load all value specifications into the cache once
                  dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                  isDbClassLoadAbstractValueSpecification = true;
                  // Try to get it again
                  other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               }
               // Writes the link straight into the field of the matching value specification,
               // which may be an object other than this one.
               if (other instanceof AbstractValueSpecification)
               {
                  // Set the reference if found
                  ((AbstractValueSpecification) other).m_parameterProvideComSpec = referencedId.getLast();
               }
            }
            // Marks the parameter provide links as loaded for every value specification.
            cache.setLoaded(dbGetType(), 6);
         }
         // Database exception
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Saves nothing for a transient object or an empty link.
    */
   protected void dbSaveParameterProvideComSpec(int ref) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }

      if (m_parameterProvideComSpec != null)
      {
         dbSetParameterProvideComSpec(m_parameterProvideComSpec, ref);
      }
   }

   // -------- Start of property section for parameterRequireComSpec ------------//
   @SuppressWarnings("unused")
   protected void setParameterRequireComSpec_(IParameterRequireComSpec parameterRequireComSpec)
   {
      // Forward call to the public setter method
      setParameterRequireComSpec(parameterRequireComSpec);
   }

    /**
     * Loads the parameter require link before the cast; null passes, and a set link must be the
     * ParameterRequireComSpec class.
     */
    protected ParameterRequireComSpec getParameterRequireComSpec_() {
        dbLoadParameterRequireComSpec(false);
        return (ParameterRequireComSpec) m_parameterRequireComSpec;
    }

    @Override
    public void setParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) throws TresosDBException {

        // Loads before comparing so the no-op test sees the stored link.
        dbLoadParameterRequireComSpec(false);
        if (m_parameterRequireComSpec == parameterRequireComSpec) { return; }

        // May throw before any state changes.
        checkSetParameterRequireComSpec(parameterRequireComSpec);

        nonRecursiveSetParameterRequireComSpec(parameterRequireComSpec);
    }

    // Updates both ends of the link without the parent checks of the public setter
    public void nonRecursiveSetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) throws TresosDBException {

        // The same guard as the public setter, because other classes call this method directly.
        dbLoadParameterRequireComSpec(false);
        if (m_parameterRequireComSpec == parameterRequireComSpec) { return; }
        IParameterRequireComSpec old = m_parameterRequireComSpec;

        // Detaches this value from the old com spec without calling back here.
        if (old instanceof ParameterRequireComSpec) {
            ((ParameterRequireComSpec)old).nonRecursiveSetInitValue(null);
        }

        // A null argument deletes this value and detaches it from its database.
        if (parameterRequireComSpec == null) {
            m_parameterRequireComSpec = null;
            dbUnsetParameterRequireComSpec(old);
            dbSetTresosDB(null);
        }

        m_parameterRequireComSpec = parameterRequireComSpec;

        if (m_parameterRequireComSpec != null) {

            // A com spec holds a single init value, so its previous value is unlinked, which
            // deletes that value, before this one takes its place.
            if (m_parameterRequireComSpec.getInitValue() instanceof AbstractValueSpecification) {
                ((AbstractValueSpecification)m_parameterRequireComSpec.getInitValue()).nonRecursiveSetParameterRequireComSpec(null);
            }

            // Only the ParameterRequireComSpec implementation receives the back link.
            if (m_parameterRequireComSpec instanceof ParameterRequireComSpec) {
                ((ParameterRequireComSpec)m_parameterRequireComSpec).nonRecursiveSetInitValue(this);
            }

            dbSetTresosDB(m_parameterRequireComSpec.dbGetTresosDB());

            dbSetParameterRequireComSpec(m_parameterRequireComSpec);
        }
    }

    /**
     * Null passes; otherwise the root rule and the same-database rule apply.
     */
    private void checkSetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) throws TresosDBException {

        if (parameterRequireComSpec == null) { return; }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && parameterRequireComSpec.dbGetTresosDB() != null && dbGetTresosDB() != parameterRequireComSpec.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Used by dbDelete; a set link makes this value delete itself.
     */
    protected void unsetAllParameterRequireComSpec() throws TresosDBException {
        setParameterRequireComSpec(null);
    }

    @Override
    public IParameterRequireComSpec getParameterRequireComSpec() throws TresosDBException {
        // Triggers the bulk load for flag 7 if needed.
        dbLoadParameterRequireComSpec(false);
        return m_parameterRequireComSpec;
    }

    @Override
    public IParameterRequireComSpec getValidParameterRequireComSpec() throws TresosDBException {
        // Throws when no com spec is linked after loading.
        if (!isParameterRequireComSpecValid()) {
            throw newInvalidQueryException("ParameterRequireComSpec");
        }
        return getParameterRequireComSpec();
    }

    @Override
    public boolean isParameterRequireComSpecValid() throws TresosDBException {
        dbLoadParameterRequireComSpec(false);
        return m_parameterRequireComSpec != null;
    }

    @Override
    public boolean isParameterRequireComSpecOptional() { return true; } // optional

    private void dbSetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) throws TresosDBException {
        dbSetParameterRequireComSpec(parameterRequireComSpec, DB_SAVE_BOTH);
    }

    private void dbSetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, int ref) throws TresosDBException {
    }

    /**
     * The argument is not used; this value specification is deleted.
     */
    private void dbUnsetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) {
        dbDelete();
    }

    // Loads the links of all cached value specifications of this type in one query
    protected void dbLoadParameterRequireComSpec(boolean recurse) throws TresosDBException {

        // Objects that are not stored keep their in-memory link.
        if (!dbIsPersistent()) { return; }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Once the flag is set the method returns immediately, unless recurse asks for a
            // reload.
            if (!recurse && cache.isLoaded(dbGetType(), 7)) { return; }
            // An empty array gives an empty attribute list.
            List<String> dbLoadAttributesParameterRequireComSpec = Arrays.asList(new String[0]);
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadParameterRequireComSpec");
            try {
                // Uses the same owner table as the NV require link but joins on
                // ValueSpecification_ParameterRequireComSpec_ID, so each link has its own
                // statement key.
                if (query == null) { query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadParameterRequireComSpec",
                                                                              accessor.createSelectIdsFromJoin("SWC2_RPortComSpec", "ID",
                                                                                                               "RPortComSpec_Type",
                                                                                                               "CMN2_ValueSpecification", "ID",
                                                                                                               "ValueSpecification_ParameterRequireComSpec_ID",
                                                                                                               dbLoadAttributesParameterRequireComSpec.toArray(new String[dbLoadAttributesParameterRequireComSpec.size()]))); }
                List<Pair<Long, IParameterRequireComSpec>> referencedIds = new ArrayList<Pair<Long, IParameterRequireComSpec>>();
                // Fills referencedIds with (value specification id, com spec) pairs.
                ParameterRequireComSpec.dbClassLoadParameterRequireComSpec(m_tresosDB, query, dbLoadAttributesParameterRequireComSpec, recurse, referencedIds);
                // Reset first so this object ends with null when no row references it.
                m_parameterRequireComSpec = null;
                boolean isDbClassLoadAbstractValueSpecification = false;
                for (Pair<Long, IParameterRequireComSpec> referencedId: referencedIds) {
                    long id = referencedId.getFirst();
                    IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(),id);
                    // Missing ids cause one full load of all value specifications; later misses
                    // are skipped.
                    if (other == null && (!isDbClassLoadAbstractValueSpecification)) {
                        dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                        isDbClassLoadAbstractValueSpecification = true;
                        other = (IValueSpecification)cache.getEntity(dbGetType(),id); }
                    // Direct field write, with no setter side effects.
                    if (other instanceof AbstractValueSpecification) {
                        ((AbstractValueSpecification)other).m_parameterRequireComSpec = referencedId.getLast(); } }
                // Marks the parameter require links as loaded.
                cache.setLoaded(dbGetType(), 7);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
    }

    /**
     * Saves nothing for a transient object or an empty link.
     */
    protected void dbSaveParameterRequireComSpec(int ref) throws TresosDBException {
        if (!dbIsPersistent()) { return; }
        if (m_parameterRequireComSpec != null) {
            dbSetParameterRequireComSpec(m_parameterRequireComSpec, ref);
        }
    }


    /**
     * Delegates to the public setter, which does all the work.
     */
    protected void setNonqueuedSenderComSpec_(INonqueuedSenderComSpec nonqueuedSenderComSpec) {
        setNonqueuedSenderComSpec(nonqueuedSenderComSpec);
    }

    /**
     * Loads the nonqueued sender link before the cast; null passes, and a set link must be the
     * NonqueuedSenderComSpec class.
     */
    protected NonqueuedSenderComSpec getNonqueuedSenderComSpec_() {
        dbLoadNonqueuedSenderComSpec(false);
        return (NonqueuedSenderComSpec) m_nonqueuedSenderComSpec;
    }

    @Override
    public void setNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {

        dbLoadNonqueuedSenderComSpec(false);
        if (m_nonqueuedSenderComSpec == nonqueuedSenderComSpec) { return; }

        // Runs only for a real change and may throw before anything is modified.
        checkSetNonqueuedSenderComSpec(nonqueuedSenderComSpec);

        nonRecursiveSetNonqueuedSenderComSpec(nonqueuedSenderComSpec);
    }

    // Updates both ends of the link without the parent checks of the public setter
    public void nonRecursiveSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {

        // Repeats the load and no-op test for direct callers.
        dbLoadNonqueuedSenderComSpec(false);
        if (m_nonqueuedSenderComSpec == nonqueuedSenderComSpec) { return; }
        INonqueuedSenderComSpec old = m_nonqueuedSenderComSpec;

        // The old sender com spec drops its init value without calling back.
        if (old instanceof NonqueuedSenderComSpec) {
            ((NonqueuedSenderComSpec)old).nonRecursiveSetInitValue(null);
        }

        // Null means this value is deleted and leaves its database.
        if (nonqueuedSenderComSpec == null) {
            m_nonqueuedSenderComSpec = null;
            dbUnsetNonqueuedSenderComSpec(old);
            dbSetTresosDB(null);
        }

        m_nonqueuedSenderComSpec = nonqueuedSenderComSpec;

        if (m_nonqueuedSenderComSpec != null) {

            // The new sender com spec's previous init value is unlinked, and so deleted, before
            // this value replaces it.
            if (m_nonqueuedSenderComSpec.getInitValue() instanceof AbstractValueSpecification) {
                ((AbstractValueSpecification)m_nonqueuedSenderComSpec.getInitValue()).nonRecursiveSetNonqueuedSenderComSpec(null);
            }

            // Only the NonqueuedSenderComSpec implementation receives the back link.
            if (m_nonqueuedSenderComSpec instanceof NonqueuedSenderComSpec) {
                ((NonqueuedSenderComSpec)m_nonqueuedSenderComSpec).nonRecursiveSetInitValue(this);
            }

            // Adopts the com spec's TresosDB.
            dbSetTresosDB(m_nonqueuedSenderComSpec.dbGetTresosDB());

            dbSetNonqueuedSenderComSpec(m_nonqueuedSenderComSpec);
        }
    }

    /**
     * Null passes; an ownerless value in a database cannot gain an owner, and the databases must
     * match when both are set.
     */
    private void checkSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {

        if (nonqueuedSenderComSpec == null) { return; }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && nonqueuedSenderComSpec.dbGetTresosDB() != null && dbGetTresosDB() != nonqueuedSenderComSpec.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Drops this link during deletion.
     */
    protected void unsetAllNonqueuedSenderComSpec() throws TresosDBException {
        setNonqueuedSenderComSpec(null);
    }

    @Override
    public INonqueuedSenderComSpec getNonqueuedSenderComSpec() throws TresosDBException {
        // Runs the flag-8 bulk load on first use.
        dbLoadNonqueuedSenderComSpec(false);
        return m_nonqueuedSenderComSpec;
    }

    @Override
    public INonqueuedSenderComSpec getValidNonqueuedSenderComSpec() throws TresosDBException {
        // Throws when no sender com spec is linked.
        if (!isNonqueuedSenderComSpecValid()) {
            throw newInvalidQueryException("NonqueuedSenderComSpec");
        }
        return getNonqueuedSenderComSpec();
    }

    @Override
    public boolean isNonqueuedSenderComSpecValid() throws TresosDBException {
        dbLoadNonqueuedSenderComSpec(false);
        return m_nonqueuedSenderComSpec != null;
    }

    @Override
    public boolean isNonqueuedSenderComSpecOptional() { return true; } // optional

    private void dbSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {
        dbSetNonqueuedSenderComSpec(nonqueuedSenderComSpec, DB_SAVE_BOTH);
    }

    private void dbSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, int ref) throws TresosDBException {
    }

    /**
     * The argument is not used; the value specification is deleted.
     */
    private void dbUnsetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) {
        dbDelete();
    }

    // Loads the links of all cached value specifications of this type in one query
    protected void dbLoadNonqueuedSenderComSpec(boolean recurse) throws TresosDBException {

        // Transient objects keep their in-memory link.
        if (!dbIsPersistent()) { return; }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Skips the query once flag 8 is set, unless recurse is true.
            if (!recurse && cache.isLoaded(dbGetType(), 8)) { return; }
            // These are the sender com spec attributes read from each joined row.
            List<String> dbLoadAttributesNonqueuedSenderComSpec = Arrays.asList(new String[]{"handleOutOfRange", "usesEndToEndProtection", "dataUpdatePeriod"});
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedSenderComSpec");
            try {
                // Joins SWC2_PPortComSpec, with PPortComSpec_Type as its discriminator, on
                // ValueSpecification_NonqueuedSenderComSpec_ID.
                if (query == null) { query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedSenderComSpec",
                                                                              accessor.createSelectIdsFromJoin("SWC2_PPortComSpec", "ID",
                                                                                                               "PPortComSpec_Type",
                                                                                                               "CMN2_ValueSpecification", "ID",
                                                                                                               "ValueSpecification_NonqueuedSenderComSpec_ID",
                                                                                                               dbLoadAttributesNonqueuedSenderComSpec.toArray(new String[dbLoadAttributesNonqueuedSenderComSpec.size()]))); }
                List<Pair<Long, INonqueuedSenderComSpec>> referencedIds = new ArrayList<Pair<Long, INonqueuedSenderComSpec>>();
                // Loads or reuses the sender com specs and collects the pairs of value
                // specification id and com spec.
                NonqueuedSenderComSpec.dbClassLoadNonqueuedSenderComSpec(m_tresosDB, query, dbLoadAttributesNonqueuedSenderComSpec, recurse, referencedIds);
                // Reset so this object is left with null when no row references it.
                m_nonqueuedSenderComSpec = null;
                boolean isDbClassLoadAbstractValueSpecification = false;
                for (Pair<Long, INonqueuedSenderComSpec> referencedId: referencedIds) {
                    long id = referencedId.getFirst();
                    IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(),id);
                    // One full value-specification load at most per call.
                    if (other == null && (!isDbClassLoadAbstractValueSpecification)) {
                        dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                        isDbClassLoadAbstractValueSpecification = true;
                        other = (IValueSpecification)cache.getEntity(dbGetType(),id); }
                    // Writes the link directly into the matching cached value specification.
                    if (other instanceof AbstractValueSpecification) {
                        ((AbstractValueSpecification)other).m_nonqueuedSenderComSpec = referencedId.getLast(); } }
                // Flag 8 now marks these links as loaded for every value specification.
                cache.setLoaded(dbGetType(), 8);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
    }

    /**
     * Saves nothing for a transient object or an empty link.
     */
    protected void dbSaveNonqueuedSenderComSpec(int ref) throws TresosDBException {
        if (!dbIsPersistent()) { return; }
        if (m_nonqueuedSenderComSpec != null) {
            dbSetNonqueuedSenderComSpec(m_nonqueuedSenderComSpec, ref);
        }
    }


    /**
     * Delegates to the public setter.
     */
    protected void setPortDefinedArgumentValue_(IPortDefinedArgumentValue portDefinedArgumentValue) {
        setPortDefinedArgumentValue(portDefinedArgumentValue);
    }

    /**
     * Loads the port-defined argument link first; null passes the cast, and a set link must be the
     * PortDefinedArgumentValue class.
     */
    protected PortDefinedArgumentValue getPortDefinedArgumentValue_() {
        dbLoadPortDefinedArgumentValue(false);
        return (PortDefinedArgumentValue) m_portDefinedArgumentValue;
    }

    @Override
    public void setPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) throws TresosDBException {

        dbLoadPortDefinedArgumentValue(false);
        // Loads before comparing so the no-op test sees the stored link.
        if (m_portDefinedArgumentValue == portDefinedArgumentValue) { return; }

        checkSetPortDefinedArgumentValue(portDefinedArgumentValue);

        nonRecursiveSetPortDefinedArgumentValue(portDefinedArgumentValue);
    }

    // Updates both ends of the link without the parent checks of the public setter
    public void nonRecursiveSetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) throws TresosDBException {

        // The same guard as the public setter, for callers that update the other side.
        dbLoadPortDefinedArgumentValue(false);
        if (m_portDefinedArgumentValue == portDefinedArgumentValue) { return; }
        IPortDefinedArgumentValue old = m_portDefinedArgumentValue;

        // This owner refers to its value through getValue and nonRecursiveSetValue rather than an
        // init-value accessor.
        if (old instanceof PortDefinedArgumentValue) {
            ((PortDefinedArgumentValue)old).nonRecursiveSetValue(null);
        }

        // Clearing deletes this value and detaches it from its database.
        if (portDefinedArgumentValue == null) {
            m_portDefinedArgumentValue = null;
            dbUnsetPortDefinedArgumentValue(old);
            dbSetTresosDB(null);
        }

        m_portDefinedArgumentValue = portDefinedArgumentValue;

        if (m_portDefinedArgumentValue != null) {

            // The argument value the owner held before is unlinked, and therefore deleted, before
            // this one is set.
            if (m_portDefinedArgumentValue.getValue() instanceof AbstractValueSpecification) {
                ((AbstractValueSpecification)m_portDefinedArgumentValue.getValue()).nonRecursiveSetPortDefinedArgumentValue(null);
            }

            // Only the PortDefinedArgumentValue implementation receives the back link.
            if (m_portDefinedArgumentValue instanceof PortDefinedArgumentValue) {
                ((PortDefinedArgumentValue)m_portDefinedArgumentValue).nonRecursiveSetValue(this);
            }

            // Adopts the owner's database.
            dbSetTresosDB(m_portDefinedArgumentValue.dbGetTresosDB());

            dbSetPortDefinedArgumentValue(m_portDefinedArgumentValue);
        }
    }

    /**
     * Null passes; the root rule and the same-database rule apply otherwise.
     */
    private void checkSetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) throws TresosDBException {

        if (portDefinedArgumentValue == null) { return; }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && portDefinedArgumentValue.dbGetTresosDB() != null && dbGetTresosDB() != portDefinedArgumentValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Clears this link during deletion.
     */
    protected void unsetAllPortDefinedArgumentValue() throws TresosDBException {
        setPortDefinedArgumentValue(null);
    }

    @Override
    public IPortDefinedArgumentValue getPortDefinedArgumentValue() throws TresosDBException {
        // Runs the flag-9 bulk load on first use.
        dbLoadPortDefinedArgumentValue(false);
        return m_portDefinedArgumentValue;
    }

    @Override
    public IPortDefinedArgumentValue getValidPortDefinedArgumentValue() throws TresosDBException {
        // Throws when no owner is linked.
        if (!isPortDefinedArgumentValueValid()) {
            throw newInvalidQueryException("PortDefinedArgumentValue");
        }
        return getPortDefinedArgumentValue();
    }

    @Override
    public boolean isPortDefinedArgumentValueValid() throws TresosDBException {
        dbLoadPortDefinedArgumentValue(false);
        return m_portDefinedArgumentValue != null;
    }

    @Override
    public boolean isPortDefinedArgumentValueOptional() { return true; } // optional

    private void dbSetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) throws TresosDBException {
        dbSetPortDefinedArgumentValue(portDefinedArgumentValue, DB_SAVE_BOTH);
    }

    private void dbSetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, int ref) throws TresosDBException {
    }

    /**
     * The argument is not used; the value specification is deleted.
     */
    private void dbUnsetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) {
        dbDelete();
    }

	
	/**
	 * @param recurse 
	 */
	protected void dbLoadPortDefinedArgumentValue(boolean recurse) throws TresosDBException {
		// A transient object keeps its in-memory link.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor databaseAccessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized(databaseAccessor) {
			// The negated form is equivalent to returning when recurse is false and flag 9 is
			// already set. Example: recurse false with the flag set returns at once; recurse true
			// always reloads.
			if (!(recurse || !persistentEntityCache.isLoaded(dbGetType(),9))) {
				return;
			}
			// No owner attributes are requested for this join.
			List<String> dbLoadAttributesPortDefinedArgumentValue=Arrays.asList(new String[] {
			});
			// reuse the cached prepared statement or create it
			PreparedStatement preparedStatement4Query=databaseAccessor.getPreparedStatement("AbstractValueSpecification_dbLoadPortDefinedArgumentValue");
			try {
			// The owner table SWC2_PortDefinedArgumentValue has no discriminator column, so null
			// is passed for it; the join uses ValueSpecification_PortDefinedArgumentValue_ID.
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
			// This list receives (value specification id, owner) pairs from the owner class's
			// loader.
			List<Pair<Long,IPortDefinedArgumentValue>> portDefinedArgumentValues=new ArrayList<Pair<Long,IPortDefinedArgumentValue>>();
			
			// query
			PortDefinedArgumentValue.dbClassLoadPortDefinedArgumentValue(m_tresosDB, preparedStatement4Query, dbLoadAttributesPortDefinedArgumentValue,recurse, portDefinedArgumentValues);
			// Reset first so this object ends with null when no row references it.
			m_portDefinedArgumentValue=null;
			// Ensures the full value-specification load happens at most once in this call.
			boolean alreadyLoaded=false;
			for (Pair<Long,IPortDefinedArgumentValue> loadPair:portDefinedArgumentValues) {
				long id=loadPair.getFirst();
				Object ent=persistentEntityCache.getEntity(dbGetType(), id);
				// On the first miss, all value specifications are loaded and the lookup is
				// repeated.
				if (ent==null&&!alreadyLoaded) {
					alreadyLoaded=true;
					AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
					ent=persistentEntityCache.getEntity(dbGetType(),id);
				}
				// instanceof skips ids that are still missing.
				if (ent instanceof AbstractValueSpecification)
					((AbstractValueSpecification) ent).m_portDefinedArgumentValue=loadPair.getLast();					
			}
			// Marks the port-defined argument links as loaded.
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
		// Saves nothing for a transient object or an empty link.
		if (!dbIsPersistent()||m_portDefinedArgumentValue==null)
			return;
		dbSetPortDefinedArgumentValue(m_portDefinedArgumentValue,ref);
	}

	/**
	 * Delegates to the public setter.
	 */
	protected void setCalibrationParameterValueOfApplInitValue_(ICalibrationParameterValue calibrationParameterValueOfApplInitValue) {
		setCalibrationParameterValueOfApplInitValue(calibrationParameterValueOfApplInitValue);
	}

	/**
	 * Loads the application init-value link first; null passes the cast, and a set link must be
	 * the CalibrationParameterValue class.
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
		// Loads before comparing, so an unloaded null does not hide a stored link.
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		if (m_calibrationParameterValueOfApplInitValue==calibrationParameterValueOfApplInitValue)
			return;
		// May throw before the link changes.
		checkSetCalibrationParameterValueOfApplInitValue(calibrationParameterValueOfApplInitValue);
		nonRecursiveSetCalibrationParameterValueOfApplInitValue(calibrationParameterValueOfApplInitValue);		
	}

	/**
	 * @param calibrationParameterValueOfApplInitValue
	 * @throws TresosDBException 
	 */
	public void nonRecursiveSetCalibrationParameterValueOfApplInitValue(ICalibrationParameterValue calibrationParameterValueOfApplInitValue) throws TresosDBException {
		// The same guard as the public setter, for direct callers.
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		if (m_calibrationParameterValueOfApplInitValue==calibrationParameterValueOfApplInitValue)
			return;
		// The application and implementation init-value links to a calibration parameter value are
		// separate fields with separate flags, so rewiring one leaves the other alone.
		ICalibrationParameterValue oldCalibrationParameterValueOfApplInitValue = m_calibrationParameterValueOfApplInitValue;
		// release the inverse side of the old calibration parameter value
		if (oldCalibrationParameterValueOfApplInitValue instanceof CalibrationParameterValue)
			((CalibrationParameterValue) oldCalibrationParameterValueOfApplInitValue).nonRecursiveSetApplInitValue(null);
		// A null argument deletes this value and detaches it from its database.
		if (calibrationParameterValueOfApplInitValue==null) {
			m_calibrationParameterValueOfApplInitValue=null;
			dbUnsetCalibrationParameterValueOfApplInitValue(oldCalibrationParameterValueOfApplInitValue);
			dbSetTresosDB(null); // db view structure link
		}
		m_calibrationParameterValueOfApplInitValue = calibrationParameterValueOfApplInitValue;
		// The calibration value's previous application init value is unlinked, and so deleted,
		// before this one is attached.
		if (m_calibrationParameterValueOfApplInitValue!=null) {
			// detach the value previously bound to the new calibration parameter value
			if (m_calibrationParameterValueOfApplInitValue.getApplInitValue() instanceof AbstractValueSpecification)
				((AbstractValueSpecification) m_calibrationParameterValueOfApplInitValue.getApplInitValue()).nonRecursiveSetCalibrationParameterValueOfApplInitValue(null);
			// bind the inverse side to this value
			if (m_calibrationParameterValueOfApplInitValue instanceof CalibrationParameterValue)
				((CalibrationParameterValue) m_calibrationParameterValueOfApplInitValue).nonRecursiveSetApplInitValue(this);
			// Adopts the calibration value's database.
			dbSetTresosDB(m_calibrationParameterValueOfApplInitValue.dbGetTresosDB()); // db view structure link
			dbSetCalibrationParameterValueOfApplInitValue(m_calibrationParameterValueOfApplInitValue);
		}
	}

	/**
	 * @param calibrationParameterValueOfApplInitValue
	 * @throws TresosDBException 
	 */
	private void checkSetCalibrationParameterValueOfApplInitValue(ICalibrationParameterValue calibrationParameterValueOfApplInitValue) throws TresosDBException {
		// Null passes without checks.
		if (null==calibrationParameterValueOfApplInitValue)
			return;
		
		// A value in a database with no owner link is a root and cannot be given one.
		if (dbGetTresosDB()!=null&&!(modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		
		// Refuses links between two different databases; an unset database on either side passes.
		if (dbGetTresosDB()!=null&&calibrationParameterValueOfApplInitValue.dbGetTresosDB()!=null) {
			if (dbGetTresosDB() != calibrationParameterValueOfApplInitValue.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the calibration parameter value of the appl init value.
	 */
	protected void unsetAllCalibrationParameterValueOfApplInitValue() throws TresosDBException {
		// Used by dbDelete; a set link makes this value delete itself.
		setCalibrationParameterValueOfApplInitValue(null);		
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#getCalibrationParameterValueOfApplInitValue()
	 */
	@Override
	public ICalibrationParameterValue getCalibrationParameterValueOfApplInitValue() throws TresosDBException {
		// Runs the flag-10 bulk load on first use.
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		return m_calibrationParameterValueOfApplInitValue;
	}
	
	/**
	 * getter with validation
	 * @throws TresosDBException 
	 */
	@Override
	public ICalibrationParameterValue getValidCalibrationParameterValueOfApplInitValue() throws TresosDBException {
		// Throws when no calibration value is linked.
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
		return true;
	}
	
	/**
	 * DB expressions
	 * @param calibrationParameterValueOfApplInitValue
	 */
	private void dbSetCalibrationParameterValueOfApplInitValue(ICalibrationParameterValue calibrationParameterValueOfApplInitValue)  throws TresosDBException {
		dbSetCalibrationParameterValueOfApplInitValue(calibrationParameterValueOfApplInitValue, DB_SAVE_BOTH);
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
		// The argument is not used; the value specification is deleted.
		dbDelete();
	}
	
	/**
	 * @param recurse 
	 */
	protected void dbLoadCalibrationParameterValueOfApplInitValue(boolean recurse) throws TresosDBException {
		// A transient object keeps its in-memory link.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor databaseAccessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized(databaseAccessor) {
			// Equivalent to returning when recurse is false and flag 10 is set.
			if (!(recurse || !persistentEntityCache.isLoaded(dbGetType(),10))) {
				return;
			}
			// No calibration value attributes are requested.
			List<String> dbLoadAttributesCalibrationParameterValueOfApplInitValue=Arrays.asList(new String[] {
			});
			// reuse the cached prepared statement or create it
			PreparedStatement preparedStatement4Query=databaseAccessor.getPreparedStatement("AbstractValueSpecification_dbLoadCalibrationParameterValueOfApplInitValue");
			try {
				if (preparedStatement4Query==null) {
					// Joins SWC2_CalibrationParameterValue, which has no discriminator column, on
					// ValueSpecification_CalibrationParameterValueOfApplInitValue_ID.
					preparedStatement4Query=databaseAccessor.
						createPreparedStatement("AbstractValueSpecification_dbLoadCalibrationParameterValueOfApplInitValue", 
						databaseAccessor.createSelectIdsFromJoin(											
						"SWC2_CalibrationParameterValue", "ID", null,
						"CMN2_ValueSpecification", "ID",
						"ValueSpecification_CalibrationParameterValueOfApplInitValue_ID",
						dbLoadAttributesCalibrationParameterValueOfApplInitValue.toArray(new String[dbLoadAttributesCalibrationParameterValueOfApplInitValue.size()]))
						);		 	
				}
				// Receives (value specification id, calibration value) pairs.
				List<Pair<Long,ICalibrationParameterValue>> calibrationParameterValueOfApplInitValues=new ArrayList<Pair<Long,ICalibrationParameterValue>>();
				
				// query
				CalibrationParameterValue.dbClassLoadCalibrationParameterValue(m_tresosDB, preparedStatement4Query, dbLoadAttributesCalibrationParameterValueOfApplInitValue,recurse, calibrationParameterValueOfApplInitValues);
				// Reset so this object ends with null when no row references it.
				m_calibrationParameterValueOfApplInitValue=null;
				// Allows one full load of all value specifications in this call.
				boolean alreadyLoaded=false;
				for (Pair<Long,ICalibrationParameterValue> loadPair:calibrationParameterValueOfApplInitValues) {
					long id=loadPair.getFirst();
					Object ent=persistentEntityCache.getEntity(dbGetType(), id);
					// The first missing id triggers the full load; later missing ids are skipped.
					if (ent==null&&!alreadyLoaded) {
						alreadyLoaded=true;
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						ent=persistentEntityCache.getEntity(dbGetType(),id);
					}
					// Direct field write, so loading never deletes or rewires anything.
					if (ent instanceof AbstractValueSpecification) {
						((AbstractValueSpecification) ent).m_calibrationParameterValueOfApplInitValue=loadPair.getLast();
					}
				}
				// Marks the application init-value links as loaded.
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
		// Saves nothing for a transient object or an empty link.
		if (!dbIsPersistent()||m_calibrationParameterValueOfApplInitValue==null)
			return;
		dbSetCalibrationParameterValueOfApplInitValue(m_calibrationParameterValueOfApplInitValue,ref);
	}
	
	/**
	 * Delegates to the public setter.
	 */
	protected void setCalibrationParameterValueOfImplInitValue_(ICalibrationParameterValue calibrationParameterValueOfImplInitValue) {
		setCalibrationParameterValueOfImplInitValue(calibrationParameterValueOfImplInitValue);
	}

	/**
	 * Loads the implementation init-value link first; null passes the cast, and a set link must be
	 * the CalibrationParameterValue class.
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
		// Loads before comparing.
		dbLoadCalibrationParameterValueOfImplInitValue(false);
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
		// The same guard as the public setter, for direct callers.
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		if (m_calibrationParameterValueOfImplInitValue==calibrationParameterValueOfImplInitValue)
			return;
		// The old calibration value stops naming this as its implementation init value.
		ICalibrationParameterValue oldCalibrationParameterValueOfImplInitValue = m_calibrationParameterValueOfImplInitValue;
		// release the inverse side of the old calibration parameter value
		if (oldCalibrationParameterValueOfImplInitValue instanceof CalibrationParameterValue)
			((CalibrationParameterValue) oldCalibrationParameterValueOfImplInitValue).nonRecursiveSetImplInitValue(null);
		// Clearing deletes this value and detaches it from its database.
		if (calibrationParameterValueOfImplInitValue==null) {
			m_calibrationParameterValueOfImplInitValue=null;
			dbUnsetCalibrationParameterValueOfImplInitValue(oldCalibrationParameterValueOfImplInitValue);
			dbSetTresosDB(null); // db view structure link
		}
		m_calibrationParameterValueOfImplInitValue = calibrationParameterValueOfImplInitValue;
		// The calibration value's previous implementation init value is unlinked, and so deleted,
		// before this one is attached.
		if (m_calibrationParameterValueOfImplInitValue!=null) {
			// detach the value previously bound to the new calibration parameter value
			if (m_calibrationParameterValueOfImplInitValue.getImplInitValue() instanceof AbstractValueSpecification)
				((AbstractValueSpecification) m_calibrationParameterValueOfImplInitValue.getImplInitValue()).nonRecursiveSetCalibrationParameterValueOfImplInitValue(null);
			// bind the inverse side to this value
			if (m_calibrationParameterValueOfImplInitValue instanceof CalibrationParameterValue)
				((CalibrationParameterValue) m_calibrationParameterValueOfImplInitValue).nonRecursiveSetImplInitValue(this);
			// Adopts the calibration value's database.
			dbSetTresosDB(m_calibrationParameterValueOfImplInitValue.dbGetTresosDB()); // db view structure link
			dbSetCalibrationParameterValueOfImplInitValue(m_calibrationParameterValueOfImplInitValue);
		}
	}

	/**
	 * @param calibrationParameterValueOfImplInitValue
	 * @throws TresosDBException 
	 */
	private void checkSetCalibrationParameterValueOfImplInitValue(ICalibrationParameterValue calibrationParameterValueOfImplInitValue) throws TresosDBException {
		// Null passes; otherwise the root and same-database rules apply.
		if (null==calibrationParameterValueOfImplInitValue)
			return;
		
		if (dbGetTresosDB()!=null&&!(modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		
		if (dbGetTresosDB()!=null&&calibrationParameterValueOfImplInitValue.dbGetTresosDB()!=null) {
			if (dbGetTresosDB() != calibrationParameterValueOfImplInitValue.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the calibration parameter value of the impl init value.
	 */
	protected void unsetAllCalibrationParameterValueOfImplInitValue() throws TresosDBException {
		// Clears this link during deletion.
		setCalibrationParameterValueOfImplInitValue(null);		
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#getCalibrationParameterValueOfImplInitValue()
	 */
	@Override
	public ICalibrationParameterValue getCalibrationParameterValueOfImplInitValue() throws TresosDBException {
		// Runs the flag-11 bulk load on first use.
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		return m_calibrationParameterValueOfImplInitValue;
	}
	
	/**
	 * getter with validation
	 * @throws TresosDBException 
	 */
	@Override
	public ICalibrationParameterValue getValidCalibrationParameterValueOfImplInitValue() throws TresosDBException {
		if (!isCalibrationParameterValueOfImplInitValueValid())
			throw newInvalidQueryException("CalibrationParameterValueOfImplInitValue");
		return getCalibrationParameterValueOfImplInitValue();
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification#isCalibrationParameterValueOfImplInitValueValid()
	 */
	@Override
	public boolean isCalibrationParameterValueOfImplInitValueValid() throws TresosDBException {
		// Loads, then tests for a link.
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
		dbSetCalibrationParameterValueOfImplInitValue(calibrationParameterValueOfImplInitValue, DB_SAVE_BOTH);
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
		// The argument is not used; the value specification is deleted.
		dbDelete();
	}
	
	/**
	 * @param recurse 
	 */
	protected void dbLoadCalibrationParameterValueOfImplInitValue(boolean recurse) throws TresosDBException {
		// A transient object keeps its in-memory link.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor databaseAccessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized(databaseAccessor) {
			// Equivalent to returning when recurse is false and flag 11 is set.
			if (!(recurse || !persistentEntityCache.isLoaded(dbGetType(),11))) {
				return;
			}
			// No calibration value attributes are requested.
			List<String> dbLoadAttributesCalibrationParameterValueOfImplInitValue=Arrays.asList(new String[] {
			});
			// reuse the cached prepared statement or create it
			PreparedStatement preparedStatement4Query=databaseAccessor.getPreparedStatement("AbstractValueSpecification_dbLoadCalibrationParameterValueOfImplInitValue");
			try {
				if (preparedStatement4Query==null) {
					// Same owner table as the application init-value join, but with the
					// implementation foreign-key column and a separate statement key.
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
				// Reset so this object ends with null when no row references it.
				m_calibrationParameterValueOfImplInitValue=null;
				boolean alreadyLoaded=false;
				for (Pair<Long,ICalibrationParameterValue> loadPair:calibrationParameterValueOfImplInitValues) {
					long id=loadPair.getFirst();
					Object ent=persistentEntityCache.getEntity(dbGetType(), id);
					// One full value-specification load at most per call.
					if (ent==null&&!alreadyLoaded) {
						alreadyLoaded=true;
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						ent=persistentEntityCache.getEntity(dbGetType(),id);
					}
					// Writes the link into whichever cached value specification the id names.
					if (ent instanceof AbstractValueSpecification) {
						((AbstractValueSpecification) ent).m_calibrationParameterValueOfImplInitValue=loadPair.getLast();
					}
				}
				// Marks the implementation init-value links as loaded.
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
		// Saves nothing for a transient object or an empty link.
		if (!dbIsPersistent()||m_calibrationParameterValueOfImplInitValue==null)
			return;
		dbSetCalibrationParameterValueOfImplInitValue(m_calibrationParameterValueOfImplInitValue,ref);
	}
	
	/**
	 * Delegates to the public setter.
	 */
	protected void setArrayValueSpecification_(IArrayValueSpecification preArrayValueSpecification) {
		setArrayValueSpecification(preArrayValueSpecification);
	}

	/**
	 * Loads the containing array first; null passes the cast, and a set link must be the
	 * ArrayValueSpecification class.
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
		// Loads before comparing, as in the other setters.
		dbLoadArrayValueSpecification(false);
		if (m_arrayValueSpecification==arrayValueSpecification)
			return;
		// May throw before the array or this value changes.
		checkSetArrayValueSpecification(arrayValueSpecification);
		nonRecursiveSetArrayValueSpecification(arrayValueSpecification);		
	}

	/**
    *
    * @see #getArrayValueSpecification()
    * @see #setArrayValueSpecification(IArrayValueSpecification)
    */
   public void nonRecursiveSetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification) throws TresosDBException {
      // Array membership is many-to-one: one array holds many element values, so there is no
      // previous value on the new owner to detach.
      dbLoadArrayValueSpecification(false);
		
      if (m_arrayValueSpecification == arrayValueSpecification) {
         return;
      }
		
		// Keeps the old array so it can be told to drop this element.
		final IArrayValueSpecification old = m_arrayValueSpecification;
      // Removes this value from the old array's element collection without a callback here.
      if (old instanceof ArrayValueSpecification) {
         ((ArrayValueSpecification)old).nonRecursiveRemoveElement(this);
      }
		
      // Leaving an array without joining another deletes this value and detaches it from its
      // database.
      if (arrayValueSpecification == null) {
         m_arrayValueSpecification = null;
			
         dbUnsetArrayValueSpecification(old);
			
         dbSetTresosDB(null);
      }

      m_arrayValueSpecification = arrayValueSpecification;
		
      // The block below runs only when a new array was given.
      if (m_arrayValueSpecification != null) {
         // Appends this value to the new array's elements. Only the ArrayValueSpecification
         // implementation is updated.
         if (m_arrayValueSpecification instanceof ArrayValueSpecification) {
            ((ArrayValueSpecification)m_arrayValueSpecification).nonRecursiveAddElement(this);
         }
			
         // Adopts the array's database.
         dbSetTresosDB(m_arrayValueSpecification.dbGetTresosDB());
			
         dbSetArrayValueSpecification(m_arrayValueSpecification);
      }
   }

   /**
    * Null passes without checks.
    */
   private void checkSetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification) throws TresosDBException {
      if (arrayValueSpecification == null) {
         return;
      }
		
      // A value in a database with no owner link is a root and cannot be placed in an array.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
      }
		
      // Both sides must use the same TresosDB when both have one.
      if ((dbGetTresosDB() != null) && (arrayValueSpecification.dbGetTresosDB() != null)
            && (dbGetTresosDB() != arrayValueSpecification.dbGetTresosDB())) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
      }
   }

   /**
    * Drops array membership during deletion; if this value was an element, it deletes itself.
    */
   protected void unsetAllArrayValueSpecification() throws TresosDBException {
      setArrayValueSpecification(null);
   }

   /**
    * Runs the flag-12 bulk load on first use.
    */
   public IArrayValueSpecification getArrayValueSpecification() throws TresosDBException {
      dbLoadArrayValueSpecification(false);
		
      return m_arrayValueSpecification;
   }

   /**
    * Throws when the value belongs to no array.
    */
   public IArrayValueSpecification getValidArrayValueSpecification() throws TresosDBException {
      if (!isArrayValueSpecificationValid()) {
         throw newInvalidQueryException("ArrayValueSpecification"); //$NON-NLS-1$
      }
		
      return getArrayValueSpecification();
   }

   /**
    * Uses the getter, which runs the same lazy load as the other validity tests.
    */
   public boolean isArrayValueSpecificationValid() throws TresosDBException {
      return getArrayValueSpecification() != null;
   }

   public boolean isArrayValueSpecificationOptional() {
      return true;
   }

   private void dbSetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification) throws TresosDBException {
      dbSetArrayValueSpecification(arrayValueSpecification, DB_SAVE_BOTH);
   }
	
	private void dbSetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, int ref) throws TresosDBException {
	}

   /**
    * The argument is not used; the element value itself is deleted.
    */
   private void dbUnsetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification) throws TresosDBException {
      dbDelete();
   }

   /**
    * Bulk loader for flag 12. Arrays are stored in CMN2_ValueSpecification too, so this joins that
    * table with itself on ValueSpecification_ArrayValueSpecification_ID.
    */
   protected void dbLoadArrayValueSpecification(boolean recurse) {
      // Only stored objects load anything; a transient object keeps its in-memory link.
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
         synchronized (accessor) {
            // Skips the query once flag 12 is set, unless recurse is true.
            if (!recurse && cache.isLoaded(dbGetType(), 12)) {
               return;
            }
				
				// Array attributes read for each owner row, because the owner is a value
				// specification itself.
				final List<String> dbLoadAttributesArrayValueSpecification = Arrays.asList(
						new String[] { "shortLabel", //$NON-NLS-1$
								"intendedPartialInitializationCount" }); //$NON-NLS-1$
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadArrayValueSpecification"); //$NON-NLS-1$
					
            try {
               if (query == null) {
                  // The owner side uses ValueSpecification_Type as its discriminator, the same
                  // column the row loader above reads.
                  query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadArrayValueSpecification", //$NON-NLS-1$
                        accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_ArrayValueSpecification_ID", dbLoadAttributesArrayValueSpecification.toArray(new String[dbLoadAttributesArrayValueSpecification.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
               }
						
               final List<Pair<Long, IArrayValueSpecification>> referencedIds = new ArrayList<>();
					
               // Builds or reuses the array objects and collects the pairs of element id and
               // array.
               ArrayValueSpecification.dbClassLoadArrayValueSpecification(m_tresosDB, query, dbLoadAttributesArrayValueSpecification, recurse, referencedIds);
	
               // Reset so this object ends with null when no array holds it.
               m_arrayValueSpecification = null;
	
               // At most one full load of all value specifications per call.
               boolean isDbClassLoadAbstractValueSpecification = false;
	
               for (Pair<Long, IArrayValueSpecification> referencedId : referencedIds) {
                  final long id = referencedId.getFirst();
						
                  IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						
                  // Element ids not yet cached trigger the single full load.
                  if (other == null && !isDbClassLoadAbstractValueSpecification) {
                     dbClassLoadAbstractValueSpecification(m_tresosDB, false);
								
                     isDbClassLoadAbstractValueSpecification = true;
								
                     other = (IValueSpecification)cache.getEntity(dbGetType(), id);
                  }
						
               	// Missing elements are skipped by instanceof.
               	if (other instanceof AbstractValueSpecification) {
               		final AbstractValueSpecification other_ = (AbstractValueSpecification)other;

               		other_.m_arrayValueSpecification = referencedId.getLast();
               	}
               }
					
               // Marks array membership as loaded for every value specification.
               cache.setLoaded(dbGetType(), 12);
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
	
	/**
	 * Saves nothing for a transient object or for a value that belongs to no array.
	 */
	protected void dbSaveArrayValueSpecification(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
			if (m_arrayValueSpecification != null) {
				dbSetArrayValueSpecification(m_arrayValueSpecification, ref);
			}
		}
	}

	/**
	 * Delegates to the public setter.
	 */
	protected void setConstantSpecification_(IConstantSpecification constantSpecification) {
		setConstantSpecification(constantSpecification);
	}
	
	/**
	 * Loads the constant first; null passes the cast, and a set link must be the
	 * ConstantSpecification class.
	 */
	protected ConstantSpecification getConstantSpecification_() {
		dbLoadConstantSpecification(false);
		
		return (ConstantSpecification)m_constantSpecification;
	}
	/**
	 * Public setter: lazy load, no-op test, checks, then the non-recursive update.
	 */
	public void setConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		dbLoadConstantSpecification(false);
		
		if (m_constantSpecification == constantSpecification) {
			return;
		}
		
		checkSetConstantSpecification(constantSpecification);
		
		nonRecursiveSetConstantSpecification(constantSpecification);
	}
	/**
	 * Rewires the constant link. A constant holds one value through getValueSpec and
	 * nonRecursiveSetValueSpec, so the value it held before is unlinked and deleted.
	 */
	public void nonRecursiveSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		dbLoadConstantSpecification(false);
		
		if (m_constantSpecification == constantSpecification) {
			return;
		}

		// Keeps the old constant so its value slot can be cleared.
		final IConstantSpecification old = m_constantSpecification;
		// The old constant forgets this value without calling back.
		if (old instanceof ConstantSpecification) {
			((ConstantSpecification)old).nonRecursiveSetValueSpec(null);
		}

		// Clearing deletes this value and detaches it from its database.
		if (constantSpecification == null) {
			m_constantSpecification = null;

			dbUnsetConstantSpecification(old);
			
			dbSetTresosDB(null);
		}

		m_constantSpecification = constantSpecification;

		if (m_constantSpecification != null) {
			// Example: constant K holds value A; linking value B to K deletes A and then sets B as
			// K's value.
			if (m_constantSpecification.getValueSpec() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification)m_constantSpecification.getValueSpec()).nonRecursiveSetConstantSpecification(null);
			}
			// Only the ConstantSpecification implementation receives the back link.
			if (m_constantSpecification instanceof ConstantSpecification) {
				((ConstantSpecification)m_constantSpecification).nonRecursiveSetValueSpec(this);
			}
			
			// Adopts the constant's database.
			dbSetTresosDB(m_constantSpecification.dbGetTresosDB());
			
			dbSetConstantSpecification(m_constantSpecification);
		}
	}
	
	/**
	 * Null passes; otherwise the root rule and the same-database rule apply.
	 */
	private void checkSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		if (constantSpecification == null) {
			return;
		}
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		
		if (dbGetTresosDB() != null && constantSpecification.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != constantSpecification.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Drops this link during deletion.
	 */
	protected void unsetAllConstantSpecification() throws TresosDBException {
		setConstantSpecification(null);
	}
	
	/**
	 * Runs the flag-13 bulk load on first use.
	 */
	public IConstantSpecification getConstantSpecification() throws TresosDBException {
		dbLoadConstantSpecification(false);
		
		return m_constantSpecification;
	}
	
	
	/**
	 * Throws when no constant is linked.
	 */
	public IConstantSpecification getValidConstantSpecification() throws TresosDBException {
		if (!isConstantSpecificationValid()) {
			throw newInvalidQueryException("ConstantSpecification"); //$NON-NLS-1$
		}
		
		return getConstantSpecification();
	}
	
	/**
	 * Loads, then tests for a link.
	 */
	public boolean isConstantSpecificationValid() throws TresosDBException {
		dbLoadConstantSpecification(false);
		
		return m_constantSpecification != null;
	}

   public boolean isConstantSpecificationOptional() {
      return true;
   }
	
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		dbSetConstantSpecification(constantSpecification, DB_SAVE_BOTH);
	}
	
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification, int ref) throws TresosDBException {
	}
	
	/**
	 * The argument is not used; the value specification is deleted.
	 */
	private void dbUnsetConstantSpecification(IConstantSpecification constantSpecification) {
		dbDelete();
	}
	
	/**
	 * Bulk loader for flag 13. It joins CMN2_ConstantSpecification, which has no discriminator
	 * column, on ValueSpecification_ConstantSpecification_ID.
	 */
	protected void dbLoadConstantSpecification(boolean recurse) throws TresosDBException {
	    if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
	        synchronized (accessor) {
	            // Skips the query once flag 13 is set, unless recurse is true.
	            if (!recurse && cache.isLoaded(dbGetType(), 13)) {
	                return;
	            }
				
	            // These are the constant attributes read from each joined row.
	            final List<String> dbLoadAttributesConstantSpecification = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadConstantSpecification"); //$NON-NLS-1$
					
				try {
		            if (query == null) {
		                // Built once, then reused under its own statement key.
		                query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadConstantSpecification", //$NON-NLS-1$
		                        accessor.createSelectIdsFromJoin("CMN2_ConstantSpecification", "ID", null, "CMN2_ValueSpecification", "ID", "ValueSpecification_ConstantSpecification_ID", dbLoadAttributesConstantSpecification.toArray(new String[dbLoadAttributesConstantSpecification.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		            }
					
	            	final List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<>();
	
	            	// Builds or reuses the constant objects and collects the pairs of value id and
	            	// constant.
	            	ConstantSpecification.dbClassLoadConstantSpecification(m_tresosDB, query, dbLoadAttributesConstantSpecification, recurse, referencedIds);
					
					// Reset so this object ends with null when no constant references it.
					m_constantSpecification = null;
					
					boolean isDbClassLoadAbstractValueSpecification = false;
					
					for (Pair<Long, IConstantSpecification> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						
						IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						
						// The first missing id loads all value specifications; later misses are
						// skipped.
						if (other == null && !isDbClassLoadAbstractValueSpecification) {
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							
							isDbClassLoadAbstractValueSpecification = true;
							
							other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						}
						
						// Direct field write, so loading never deletes or rewires anything.
						if (other instanceof AbstractValueSpecification) {
							final AbstractValueSpecification other_ = (AbstractValueSpecification)other;

							other_.m_constantSpecification = referencedId.getLast();
						}
					}
					
					// Marks the constant links as loaded.
					cache.setLoaded(dbGetType(), 13);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }
	    }
	}
	
	/**
	 * Saves nothing for a transient object or an empty link.
	 */
	protected void dbSaveConstantSpecification(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
			if (m_constantSpecification != null) {
				dbSetConstantSpecification(m_constantSpecification, ref);
			}
		}
	}

	/**
	 * Delegates to the public setter.
	 */
	protected void setRecordValueSpecification_(IRecordValueSpecification recordValueSpecification) {
		setRecordValueSpecification(recordValueSpecification);
	}
	
	/**
	 * Loads the containing record first; null passes the cast, and a set link must be the
	 * RecordValueSpecification class.
	 */
	protected RecordValueSpecification getRecordValueSpecification_() {
		dbLoadRecordValueSpecification(false);
		
		return (RecordValueSpecification)m_recordValueSpecification;
	}
	/**
	 * Public setter: lazy load, no-op test, checks, then the non-recursive update.
	 */
	public void setRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		dbLoadRecordValueSpecification(false);
		
		if (m_recordValueSpecification == recordValueSpecification) {
			return;
		}
		
		checkSetRecordValueSpecification(recordValueSpecification);
		
		nonRecursiveSetRecordValueSpecification(recordValueSpecification);
	}
	
	/**
	 * 
	 * @see #getRecordValueSpecification()
	 * @see #setRecordValueSpecification(IRecordValueSpecification)
	 */
	public void nonRecursiveSetRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		// Record membership works like array membership: one record holds many field values, so no
		// previous value on the new record is detached.
		dbLoadRecordValueSpecification(false);
		
		if (m_recordValueSpecification == recordValueSpecification) {
			return;
		}
		
		// Keeps the old record so it can drop this field.
		final IRecordValueSpecification old = m_recordValueSpecification;
		// Removes this value from the old record's fields without calling back.
		if (old instanceof RecordValueSpecification) {
			((RecordValueSpecification)old).nonRecursiveRemoveField(this);
		}

		// Leaving a record without joining another deletes this value and detaches it from its
		// database.
		if (recordValueSpecification == null) {
			m_recordValueSpecification = null;
			
			dbUnsetRecordValueSpecification(old);
			
			dbSetTresosDB(null);
		}

		m_recordValueSpecification = recordValueSpecification;

		if (m_recordValueSpecification != null) {
			// Adds this value to the new record's fields. Only the RecordValueSpecification
			// implementation is updated.
			if (m_recordValueSpecification instanceof RecordValueSpecification) {
				((RecordValueSpecification)m_recordValueSpecification).nonRecursiveAddField(this);
			}
			
			// Adopts the record's database.
			dbSetTresosDB(m_recordValueSpecification.dbGetTresosDB());
			
			dbSetRecordValueSpecification(m_recordValueSpecification);
		}
	}
	
	/**
	 * Null passes; otherwise the root rule and the same-database rule apply.
	 */
	private void checkSetRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		if (recordValueSpecification == null) {
			return;
		}
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		
		if (dbGetTresosDB() != null && recordValueSpecification.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != recordValueSpecification.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Drops record membership during deletion.
	 */
	protected void unsetAllRecordValueSpecification() throws TresosDBException {
		setRecordValueSpecification(null);
	}
	
	/**
	 * Runs the flag-14 bulk load on first use.
	 */
	public IRecordValueSpecification getRecordValueSpecification() throws TresosDBException {
		dbLoadRecordValueSpecification(false);
		
		return m_recordValueSpecification;
	}
	
	public IRecordValueSpecification getValidRecordValueSpecification() throws TresosDBException {
		if (!isRecordValueSpecificationValid()) {
			throw newInvalidQueryException("RecordValueSpecification"); //$NON-NLS-1$
		}
		
		return getRecordValueSpecification();
	}
	
	/**
	 * Uses the getter, so the same lazy load happens.
	 */
	public boolean isRecordValueSpecificationValid() throws TresosDBException {
		return getRecordValueSpecification() != null;
	}
	
	public boolean isRecordValueSpecificationOptional() {
		return true;
	}
	
	private void dbSetRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		dbSetRecordValueSpecification(recordValueSpecification, DB_SAVE_BOTH);
	}
	
	private void dbSetRecordValueSpecification(IRecordValueSpecification recordValueSpecification, int ref) throws TresosDBException {
	}
	
	/**
	 * The argument is not used; the field value itself is deleted.
	 */
	private void dbUnsetRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		dbDelete();
	}
	
	/**
	 * Bulk loader for flag 14. Records live in CMN2_ValueSpecification as well, so the table is
	 * joined with itself on ValueSpecification_RecordValueSpecification_ID.
	 */
	protected void dbLoadRecordValueSpecification(boolean recurse) {
	    if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
	        synchronized (accessor) {
	            // Skips the query once flag 14 is set, unless recurse is true.
	            if (!recurse && cache.isLoaded(dbGetType(), 14)) {
	                return;
	            }
				
	            // The only record attribute read for each owner row.
	            final List<String> dbLoadAttributesRecordValueSpecification = Arrays.asList(new String[] { "shortLabel" }); //$NON-NLS-1$
	            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadRecordValueSpecification"); //$NON-NLS-1$
					
				try {
		            if (query == null) {
		                // The owner side uses the ValueSpecification_Type discriminator.
		                query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadRecordValueSpecification", //$NON-NLS-1$
		                        accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_RecordValueSpecification_ID", dbLoadAttributesRecordValueSpecification.toArray(new String[dbLoadAttributesRecordValueSpecification.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		            }
					
	            	final List<Pair<Long, IRecordValueSpecification>> referencedIds = new ArrayList<>();
	
	            	// Builds or reuses the record objects and collects the pairs of field id and
	            	// record.
	            	RecordValueSpecification.dbClassLoadRecordValueSpecification(m_tresosDB, query, dbLoadAttributesRecordValueSpecification, recurse, referencedIds);
					
					m_recordValueSpecification = null;
					
					boolean isDbClassLoadAbstractValueSpecification = false;
					
					for (Pair<Long, IRecordValueSpecification> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						
						IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						
						// The first missing field id loads all value specifications once.
						if (other == null && !isDbClassLoadAbstractValueSpecification) {
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							
							isDbClassLoadAbstractValueSpecification = true;
							
							other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						}
						
						// Ids still missing after that are skipped.
						if (other instanceof AbstractValueSpecification) {
							final AbstractValueSpecification other_ = (AbstractValueSpecification)other;

							other_.m_recordValueSpecification = referencedId.getLast();
						}
					}
					
					// Marks record membership as loaded.
					cache.setLoaded(dbGetType(), 14);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }
	    }
	}
	
	/**
	 * Saves nothing for a transient object or for a value that belongs to no record.
	 */
	protected void dbSaveRecordValueSpecification(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
			if (m_recordValueSpecification != null) {
				dbSetRecordValueSpecification(m_recordValueSpecification, ref);
			}
		}
	}

	/**
	 * Delegates to the public setter.
	 */
	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
		setSwDataDefProps(swDataDefProps);
	}
	
	/**
	 * Loads the data-definition properties link first; null passes the cast, and a set link must
	 * be the SwDataDefProps class.
	 */
	protected SwDataDefProps getSwDataDefProps_() {
		dbLoadSwDataDefProps(false);
		
		return (SwDataDefProps)m_swDataDefProps;
	}
	/**
	 * Public setter: lazy load, no-op test, checks, then the non-recursive update.
	 */
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);
		
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		
		checkSetSwDataDefProps(swDataDefProps);
		
		nonRecursiveSetSwDataDefProps(swDataDefProps);
	}
	
	/**
	 * 
	 * @see #getSwDataDefProps()
	 * @see #setSwDataDefProps(ISwDataDefProps)
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		// Rewires the SwDataDefProps link. The owner holds this value through getInvalidValue and
		// nonRecursiveSetInvalidValue.
		dbLoadSwDataDefProps(false);
		
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}

		// Keeps the old properties object so its slot can be cleared.
		final ISwDataDefProps old = m_swDataDefProps;
		// The old properties object drops this value without calling back.
		if (old instanceof SwDataDefProps) {
			((SwDataDefProps)old).nonRecursiveSetInvalidValue(null);
		}
		
		// Clearing deletes this value and detaches it from its database.
		if (swDataDefProps == null) {
			m_swDataDefProps = null;

			dbUnsetSwDataDefProps(old);
			
			dbSetTresosDB(null);
		}

		m_swDataDefProps = swDataDefProps;

		if (m_swDataDefProps != null) {
			// The properties object's previous value is unlinked, and therefore deleted, before
			// this one is set.
			if (m_swDataDefProps.getInvalidValue() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification)m_swDataDefProps.getInvalidValue()).nonRecursiveSetSwDataDefProps(null);
			}
			// Only the SwDataDefProps implementation receives the back link.
			if (m_swDataDefProps instanceof SwDataDefProps) {
				((SwDataDefProps)m_swDataDefProps).nonRecursiveSetInvalidValue(this);
			}
			
			// Adopts the properties object's database.
			dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());
			
			dbSetSwDataDefProps(m_swDataDefProps);
		}
	}
	
	/**
	 * Null passes; otherwise the root rule and the same-database rule apply.
	 */
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		if (swDataDefProps == null) {
			return;
		}
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		
		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Drops this link during deletion.
	 */
	protected void unsetAllSwDataDefProps() throws TresosDBException {
		setSwDataDefProps(null);
	}
	
	/**
	 * Runs the flag-15 bulk load on first use.
	 */
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		
		return m_swDataDefProps;
	}

	@Override
	public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException {
		// Throws when no properties object is linked.
		if (!isSwDataDefPropsValid())
			throw newInvalidQueryException("SwDataDefProps");
		return getSwDataDefProps();
	}

	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException {
		// Loads, then tests for a link.
		dbLoadSwDataDefProps(false);

		return (m_swDataDefProps != null);
	}

	@Override
	public boolean isSwDataDefPropsOptional() {
		return true;
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
	}

	/**
	 * The argument is not used; the value specification is deleted.
	 */
	private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps) {
		dbDelete();
	}

	/**
	 * Bulk loader for flag 15. It joins CMN2_SwDataDefProps, which has no discriminator column, on
	 * ValueSpecification_SwDataDefProps_ID.
	 */
	protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized (dba) {
			// Skips the query once flag 15 is set, unless recurse is true.
			if (!recurse && cache.isLoaded(dbGetType(), 15))
				return;

			// These are the properties attributes read from each joined row.
			List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "additionalNativeTypeQualifier", "displayFormat",
					"stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize",
					"displayPresentation", "mcFunction", "swInterpolationMethod" });
			PreparedStatement query = dba.getPreparedStatement("AbstractValueSpecification_dbLoadSwDataDefProps");
			try {
				// Built once, then reused under its fixed key.
				if (query == null)
					query = dba.createPreparedStatement("AbstractValueSpecification_dbLoadSwDataDefProps", dba.createSelectIdsFromJoin("CMN2_SwDataDefProps", "ID",
							null, "CMN2_ValueSpecification", "ID", "ValueSpecification_SwDataDefProps_ID", dbLoadAttributesSwDataDefProps
									.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));

				List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<>();
				// Builds or reuses the properties objects and collects the pairs of value id and
				// properties object.
				SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
				m_swDataDefProps = null;
				boolean isDbClassLoadAbstractValueSpecification = false;
				for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					// The first missing id loads all value specifications once.
					if (other == null && !isDbClassLoadAbstractValueSpecification) {
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					// Writes the link directly into the matching cached value.
					if (other instanceof AbstractValueSpecification) // if null we were not able to load it  
						((AbstractValueSpecification) other).m_swDataDefProps = (ISwDataDefProps) referencedId.getLast();
				}

				// Marks the properties links as loaded.
				cache.setLoaded(dbGetType(), 15);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

	/**
	 * Saves only for a stored object with a link.
	 */
	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swDataDefProps != null)
			dbSetSwDataDefProps(m_swDataDefProps, ref);
	}

	/**
	 * Delegates to the public setter.
	 */
	protected void setNvProvideComSpecOfRomBlockInitValue_(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) {
		setNvProvideComSpecOfRomBlockInitValue(nvProvideComSpecOfRomBlockInitValue);
	}

	/**
	 * Loads the ROM-block link first; null passes the cast, and a set link must be the
	 * NvProvideComSpec class.
	 */
	protected NvProvideComSpec getNvProvideComSpecOfRomBlockInitValue_() {
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);

		return (NvProvideComSpec) m_nvProvideComSpecOfRomBlockInitValue;
	}

	/**
	 * Public setter for the ROM-block init-value link. It is separate from the RAM-block link to
	 * the same com spec type.
	 */
	@Override
	public void setNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) throws TresosDBException {
		// Loads before comparing.
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);

		if (m_nvProvideComSpecOfRomBlockInitValue == nvProvideComSpecOfRomBlockInitValue)
			return;
		checkSetNvProvideComSpecOfRomBlockInitValue(nvProvideComSpecOfRomBlockInitValue);
		nonRecursiveSetNvProvideComSpecOfRomBlockInitValue(nvProvideComSpecOfRomBlockInitValue);
	}

	/**
	 * Rewires the ROM-block link through the com spec's RomBlockInitValue accessors.
	 */
	public void nonRecursiveSetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) throws TresosDBException {
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);

		if (m_nvProvideComSpecOfRomBlockInitValue == nvProvideComSpecOfRomBlockInitValue)
			return;

		INvProvideComSpec old = m_nvProvideComSpecOfRomBlockInitValue;
		// The old com spec drops its ROM-block value without calling back.
		if (old instanceof NvProvideComSpec)
			((NvProvideComSpec) old).nonRecursiveSetRomBlockInitValue(null);

		// Clearing deletes this value and detaches it from its database.
		if (nvProvideComSpecOfRomBlockInitValue == null) {
			m_nvProvideComSpecOfRomBlockInitValue = null;
			dbUnsetNvProvideComSpecOfRomBlockInitValue(old);
			dbSetTresosDB(null);
		}

		m_nvProvideComSpecOfRomBlockInitValue = nvProvideComSpecOfRomBlockInitValue;
		if (m_nvProvideComSpecOfRomBlockInitValue != null) {
			// The com spec's previous ROM-block value is unlinked, and so deleted, before this one
			// is attached.
			if (m_nvProvideComSpecOfRomBlockInitValue.getRomBlockInitValue() instanceof AbstractValueSpecification)
				((AbstractValueSpecification) m_nvProvideComSpecOfRomBlockInitValue.getRomBlockInitValue())
						.nonRecursiveSetNvProvideComSpecOfRomBlockInitValue(null);
			// Only the NvProvideComSpec implementation receives the back link.
			if (m_nvProvideComSpecOfRomBlockInitValue instanceof NvProvideComSpec)
				((NvProvideComSpec) m_nvProvideComSpecOfRomBlockInitValue).nonRecursiveSetRomBlockInitValue(this);

			// Adopts the com spec's database.
			dbSetTresosDB(m_nvProvideComSpecOfRomBlockInitValue.dbGetTresosDB());
			dbSetNvProvideComSpecOfRomBlockInitValue(m_nvProvideComSpecOfRomBlockInitValue);
		}
	}

	/**
	 * Null passes without checks.
	 */
	private void checkSetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) throws TresosDBException {
		if (nvProvideComSpecOfRomBlockInitValue == null)
			return;
		// An ownerless value in a database is a root and cannot gain an owner.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// Refuses links between different databases.
		if (dbGetTresosDB() != null && nvProvideComSpecOfRomBlockInitValue.dbGetTresosDB() != null
				&& dbGetTresosDB() != nvProvideComSpecOfRomBlockInitValue.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Drops this link during deletion.
	 */
	protected void unsetAllNvProvideComSpecOfRomBlockInitValue() throws TresosDBException {
		setNvProvideComSpecOfRomBlockInitValue(null);
	}

	@Override
	public INvProvideComSpec getNvProvideComSpecOfRomBlockInitValue() throws TresosDBException {
		// Runs the flag-16 bulk load on first use.
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);
		return m_nvProvideComSpecOfRomBlockInitValue;
	}

	@Override
	public INvProvideComSpec getValidNvProvideComSpecOfRomBlockInitValue() throws TresosDBException {
		// Throws when no com spec is linked.
		if (!isNvProvideComSpecOfRomBlockInitValueValid())
			throw newInvalidQueryException("NvProvideComSpecOfRomBlockInitValue");
		return getNvProvideComSpecOfRomBlockInitValue();
	}

	@Override
	public boolean isNvProvideComSpecOfRomBlockInitValueValid() throws TresosDBException {
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);

		return (m_nvProvideComSpecOfRomBlockInitValue != null);
	}

	@Override
	public boolean isNvProvideComSpecOfRomBlockInitValueOptional() {
		return true;
	}

	private void dbSetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) throws TresosDBException {
		dbSetNvProvideComSpecOfRomBlockInitValue(nvProvideComSpecOfRomBlockInitValue, DB_SAVE_BOTH);
	}

	private void dbSetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue, int ref)
			throws TresosDBException {
	}

	/**
	 * The argument is not used; the value specification is deleted.
	 */
	private void dbUnsetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) {
		dbDelete();
	}

	/**
	 * Bulk loader for flag 16. It joins SWC2_PPortComSpec, with the PPortComSpec_Type
	 * discriminator, on ValueSpecification_NvProvideComSpecOfRomBlockInitValue_ID.
	 */
	protected void dbLoadNvProvideComSpecOfRomBlockInitValue(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized (dba) {
			// Skips the query once flag 16 is set, unless recurse is true.
			if (!recurse && cache.isLoaded(dbGetType(), 16))
				return;

			// No com spec attributes are requested for this join.
			List<String> dbLoadAttributesNvProvideComSpecOfRomBlockInitValue = Arrays.asList(new String[0]);
			PreparedStatement query = dba.getPreparedStatement("AbstractValueSpecification_dbLoadNvProvideComSpecOfRomBlockInitValue");
			try {
				// Built once, then reused under its own statement key.
				if (query == null)
					query = dba.createPreparedStatement(
							"AbstractValueSpecification_dbLoadNvProvideComSpecOfRomBlockInitValue",
							dba.createSelectIdsFromJoin("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", "CMN2_ValueSpecification", "ID",
									"ValueSpecification_NvProvideComSpecOfRomBlockInitValue_ID",
									dbLoadAttributesNvProvideComSpecOfRomBlockInitValue.toArray(new String[dbLoadAttributesNvProvideComSpecOfRomBlockInitValue
											.size()])));

				List<Pair<Long, INvProvideComSpec>> referencedIds = new ArrayList<>();
				// Builds or reuses the com specs and collects the pairs of value id and com spec.
				NvProvideComSpec.dbClassLoadNvProvideComSpec(m_tresosDB, query, dbLoadAttributesNvProvideComSpecOfRomBlockInitValue, recurse,
						referencedIds);
				m_nvProvideComSpecOfRomBlockInitValue = null;
				boolean isDbClassLoadAbstractValueSpecification = false;
				for (Pair<Long, INvProvideComSpec> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					// The first missing id loads all value specifications once.
					if (other == null && !isDbClassLoadAbstractValueSpecification) {
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					// Writes the ROM-block link directly into the matching cached value.
					if (other instanceof AbstractValueSpecification) // if null we were not able to load it  
						((AbstractValueSpecification) other).m_nvProvideComSpecOfRomBlockInitValue = (INvProvideComSpec) referencedId.getLast();
				}

				// Marks the ROM-block links as loaded.
				cache.setLoaded(dbGetType(), 16);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

	/**
	 * Saves only for a stored object with a link.
	 */
	protected void dbSaveNvProvideComSpecOfRomBlockInitValue(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_nvProvideComSpecOfRomBlockInitValue != null)
			dbSetNvProvideComSpecOfRomBlockInitValue(m_nvProvideComSpecOfRomBlockInitValue, ref);
	}

	/**
	 * Delegates to the public setter.
	 */
	protected void setNvProvideComSpecOfRamBlockInitValue_(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) {
		setNvProvideComSpecOfRamBlockInitValue(nvProvideComSpecOfRamBlockInitValue);
	}

	/**
	 * Loads the RAM-block link first; null passes the cast, and a set link must be the
	 * NvProvideComSpec class.
	 */
	protected NvProvideComSpec getNvProvideComSpecOfRamBlockInitValue_() {
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);

		return (NvProvideComSpec) m_nvProvideComSpecOfRamBlockInitValue;
	}

	/**
	 * Public setter for the RAM-block init-value link, kept apart from the ROM-block link.
	 */
	@Override
	public void setNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) throws TresosDBException {
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);

		if (m_nvProvideComSpecOfRamBlockInitValue == nvProvideComSpecOfRamBlockInitValue)
			return;
		checkSetNvProvideComSpecOfRamBlockInitValue(nvProvideComSpecOfRamBlockInitValue);
		nonRecursiveSetNvProvideComSpecOfRamBlockInitValue(nvProvideComSpecOfRamBlockInitValue);
	}

	/**
	 * Rewires the RAM-block link through the com spec's RamBlockInitValue accessors.
	 */
	public void nonRecursiveSetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) throws TresosDBException {
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);

		if (m_nvProvideComSpecOfRamBlockInitValue == nvProvideComSpecOfRamBlockInitValue)
			return;

		INvProvideComSpec old = m_nvProvideComSpecOfRamBlockInitValue;
		// The old com spec drops its RAM-block value without calling back.
		if (old instanceof NvProvideComSpec)
			((NvProvideComSpec) old).nonRecursiveSetRamBlockInitValue(null);

		// Clearing deletes this value and detaches it from its database.
		if (nvProvideComSpecOfRamBlockInitValue == null) {
			m_nvProvideComSpecOfRamBlockInitValue = null;
			dbUnsetNvProvideComSpecOfRamBlockInitValue(old);
			dbSetTresosDB(null);
		}

		m_nvProvideComSpecOfRamBlockInitValue = nvProvideComSpecOfRamBlockInitValue;
		if (m_nvProvideComSpecOfRamBlockInitValue != null) {
			// The com spec's previous RAM-block value is unlinked, and so deleted, before this one
			// is attached.
			if (m_nvProvideComSpecOfRamBlockInitValue.getRamBlockInitValue() instanceof AbstractValueSpecification)
				((AbstractValueSpecification) m_nvProvideComSpecOfRamBlockInitValue.getRamBlockInitValue())
						.nonRecursiveSetNvProvideComSpecOfRamBlockInitValue(null);
			// Only the NvProvideComSpec implementation receives the back link.
			if (m_nvProvideComSpecOfRamBlockInitValue instanceof NvProvideComSpec)
				((NvProvideComSpec) m_nvProvideComSpecOfRamBlockInitValue).nonRecursiveSetRamBlockInitValue(this);

			// Adopts the com spec's database.
			dbSetTresosDB(m_nvProvideComSpecOfRamBlockInitValue.dbGetTresosDB());
			dbSetNvProvideComSpecOfRamBlockInitValue(m_nvProvideComSpecOfRamBlockInitValue);
		}
	}

	/**
	 * Null passes; otherwise the root rule and the same-database rule apply.
	 */
	private void checkSetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) throws TresosDBException {
		if (nvProvideComSpecOfRamBlockInitValue == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && nvProvideComSpecOfRamBlockInitValue.dbGetTresosDB() != null
				&& dbGetTresosDB() != nvProvideComSpecOfRamBlockInitValue.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Drops this link during deletion.
	 */
	protected void unsetAllNvProvideComSpecOfRamBlockInitValue() throws TresosDBException {
		setNvProvideComSpecOfRamBlockInitValue(null);
	}

	@Override
	public INvProvideComSpec getNvProvideComSpecOfRamBlockInitValue() throws TresosDBException {
		// Runs the flag-17 bulk load on first use.
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);
		return m_nvProvideComSpecOfRamBlockInitValue;
	}

	@Override
	public INvProvideComSpec getValidNvProvideComSpecOfRamBlockInitValue() throws TresosDBException {
		// Throws when no com spec is linked.
		if (!isNvProvideComSpecOfRamBlockInitValueValid())
			throw newInvalidQueryException("NvProvideComSpecOfRamBlockInitValue");
		return getNvProvideComSpecOfRamBlockInitValue();
	}

	@Override
	public boolean isNvProvideComSpecOfRamBlockInitValueValid() throws TresosDBException {
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);

		return (m_nvProvideComSpecOfRamBlockInitValue != null);
	}

	@Override
	public boolean isNvProvideComSpecOfRamBlockInitValueOptional() {
		return true;
	}

	private void dbSetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) throws TresosDBException {
		dbSetNvProvideComSpecOfRamBlockInitValue(nvProvideComSpecOfRamBlockInitValue, DB_SAVE_BOTH);
	}

	private void dbSetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue, int ref)
			throws TresosDBException {
	}

	/**
	 * The argument is not used; the value specification is deleted.
	 */
	private void dbUnsetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) {
		dbDelete();
	}

	/**
	 * Bulk loader for flag 17. It uses the same owner table as the ROM-block join but the
	 * RAM-block foreign-key column and its own statement key.
	 */
	protected void dbLoadNvProvideComSpecOfRamBlockInitValue(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized (dba) {
			// Skips the query once flag 17 is set, unless recurse is true.
			if (!recurse && cache.isLoaded(dbGetType(), 17))
				return;

			// No com spec attributes are requested.
			List<String> dbLoadAttributesNvProvideComSpecOfRamBlockInitValue = Arrays.asList(new String[0]);
			PreparedStatement query = dba.getPreparedStatement("AbstractValueSpecification_dbLoadNvProvideComSpecOfRamBlockInitValue");
			try {
				// Built once, then reused.
				if (query == null)
					query = dba.createPreparedStatement(
							"AbstractValueSpecification_dbLoadNvProvideComSpecOfRamBlockInitValue",
							dba.createSelectIdsFromJoin("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", "CMN2_ValueSpecification", "ID",
									"ValueSpecification_NvProvideComSpecOfRamBlockInitValue_ID",
									dbLoadAttributesNvProvideComSpecOfRamBlockInitValue.toArray(new String[dbLoadAttributesNvProvideComSpecOfRamBlockInitValue
											.size()])));

				List<Pair<Long, INvProvideComSpec>> referencedIds = new ArrayList<>();
				// Collects the pairs of value id and com spec for the RAM-block column.
				NvProvideComSpec.dbClassLoadNvProvideComSpec(m_tresosDB, query, dbLoadAttributesNvProvideComSpecOfRamBlockInitValue, recurse,
						referencedIds);
				m_nvProvideComSpecOfRamBlockInitValue = null;
				boolean isDbClassLoadAbstractValueSpecification = false;
				for (Pair<Long, INvProvideComSpec> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					// The first missing id loads all value specifications once.
					if (other == null && !isDbClassLoadAbstractValueSpecification) {
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					// Writes the RAM-block link directly into the matching cached value.
					if (other instanceof AbstractValueSpecification) // if null we were not able to load it  
						((AbstractValueSpecification) other).m_nvProvideComSpecOfRamBlockInitValue = (INvProvideComSpec) referencedId.getLast();
				}

				// Marks the RAM-block links as loaded.
				cache.setLoaded(dbGetType(), 17);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

    /**
     * Saves only for a stored object with a link.
     */
    protected void dbSaveNvProvideComSpecOfRamBlockInitValue(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_nvProvideComSpecOfRamBlockInitValue != null) {
            dbSetNvProvideComSpecOfRamBlockInitValue(m_nvProvideComSpecOfRamBlockInitValue, ref);
        }
    }

    /**
     * Delegates to the public setter.
     */
    protected void setNonqueuedReceiverComSpecOfInitValue_(INonqueuedReceiverComSpec nonqueuedReceiverComSpecOfInitValue) {
        setNonqueuedReceiverComSpecOfInitValue(nonqueuedReceiverComSpecOfInitValue);
    }

    /**
     * Loads the receiver init-value link first; null passes the cast, and a set link must be the
     * NonqueuedReceiverComSpec class.
     */
    protected NonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfInitValue_() {
        dbLoadNonqueuedReceiverComSpecOfInitValue(false);
        return (NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpecOfInitValue;
    }

    /**
     * Public setter for the receiver's init value. The deprecated setNonqueuedReceiverComSpec at
     * the end of the class forwards here.
     */
    @Override
    public void setNonqueuedReceiverComSpecOfInitValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue)
			throws TresosDBException {

		// Loads before comparing.
		dbLoadNonqueuedReceiverComSpecOfInitValue(false);

		if (m_nonqueuedReceiverComSpecOfInitValue == p_NonqueuedReceiverComSpecOfInitValue) {
			return;
		}

		// May throw before anything changes.
		checkSetNonqueuedReceiverComSpecOfInitValue(p_NonqueuedReceiverComSpecOfInitValue);
		nonRecursiveSetNonqueuedReceiverComSpecOfInitValue(p_NonqueuedReceiverComSpecOfInitValue);
	}

    /**
     * Rewires the init-value link through the receiver's InitValue accessors.
     */
    public void nonRecursiveSetNonqueuedReceiverComSpecOfInitValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue)
			throws TresosDBException {

		dbLoadNonqueuedReceiverComSpecOfInitValue(false);

		if (m_nonqueuedReceiverComSpecOfInitValue == p_NonqueuedReceiverComSpecOfInitValue) {
			return;
		}

		INonqueuedReceiverComSpec old = m_nonqueuedReceiverComSpecOfInitValue;
		// The old receiver drops its init value without calling back.
		if (old instanceof NonqueuedReceiverComSpec) {
			((NonqueuedReceiverComSpec) old).nonRecursiveSetInitValue(null);
		}

		// Clearing deletes this value and detaches it from its database.
		if (p_NonqueuedReceiverComSpecOfInitValue == null) {
			m_nonqueuedReceiverComSpecOfInitValue = null;
			dbUnsetNonqueuedReceiverComSpecOfInitValue(old);
			dbSetTresosDB(null);
		}
		m_nonqueuedReceiverComSpecOfInitValue = p_NonqueuedReceiverComSpecOfInitValue;

		if (m_nonqueuedReceiverComSpecOfInitValue != null) {
			// The receiver's previous init value is unlinked, and so deleted, before this one is
			// attached.
			if (m_nonqueuedReceiverComSpecOfInitValue.getInitValue() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification) m_nonqueuedReceiverComSpecOfInitValue.getInitValue()).nonRecursiveSetNonqueuedReceiverComSpecOfInitValue(null);
			}
			// Only the NonqueuedReceiverComSpec implementation receives the back link.
			if (m_nonqueuedReceiverComSpecOfInitValue instanceof NonqueuedReceiverComSpec) {
				((NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpecOfInitValue).nonRecursiveSetInitValue(this);
			}
			// Adopts the receiver's database.
			dbSetTresosDB(m_nonqueuedReceiverComSpecOfInitValue.dbGetTresosDB());
			dbSetNonqueuedReceiverComSpecOfInitValue(m_nonqueuedReceiverComSpecOfInitValue);
		}
	}

    /**
     * Null passes; otherwise the root rule and the same-database rule apply.
     */
    private void checkSetNonqueuedReceiverComSpecOfInitValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue)
			throws TresosDBException {

		if (p_NonqueuedReceiverComSpecOfInitValue == null) {
			return;
		}
		// A value in a database with no owner link cannot gain one.
		if ((dbGetTresosDB() != null) && (!this.modelHasParent())) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	    }
		// Both sides must share a TresosDB when both have one.
		if ((dbGetTresosDB() != null) && (p_NonqueuedReceiverComSpecOfInitValue.dbGetTresosDB() != null) && (dbGetTresosDB() != p_NonqueuedReceiverComSpecOfInitValue.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

    /**
     * Drops this link during deletion.
     */
    protected void unsetAllNonqueuedReceiverComSpecOfInitValue() throws TresosDBException {
        setNonqueuedReceiverComSpecOfInitValue(null);
    }

    @Override
    public INonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfInitValue() throws TresosDBException {
        // Runs the flag-18 bulk load on first use.
        dbLoadNonqueuedReceiverComSpecOfInitValue(false);
        return m_nonqueuedReceiverComSpecOfInitValue;
    }

    @Override
    public INonqueuedReceiverComSpec getValidNonqueuedReceiverComSpecOfInitValue() throws TresosDBException {
        // Throws when no receiver is linked.
        if (!isNonqueuedReceiverComSpecOfInitValueValid()) {
            throw newInvalidQueryException("NonqueuedReceiverComSpecOfInitValue");
        }
        return getNonqueuedReceiverComSpecOfInitValue();
    }

    @Override
    public boolean isNonqueuedReceiverComSpecOfInitValueValid() throws TresosDBException {
        dbLoadNonqueuedReceiverComSpecOfInitValue(false);
        // Loads, then tests for a link.
        return !(m_nonqueuedReceiverComSpecOfInitValue == null);
    }

    @Override
    public boolean isNonqueuedReceiverComSpecOfInitValueOptional() {
        return true;
    }

    private void dbSetNonqueuedReceiverComSpecOfInitValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue) throws TresosDBException {
        dbSetNonqueuedReceiverComSpecOfInitValue(p_NonqueuedReceiverComSpecOfInitValue, DB_SAVE_BOTH);
    }

    private void dbSetNonqueuedReceiverComSpecOfInitValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue, int ref) throws TresosDBException {
    }

    /**
     * The argument is not used; the value specification is deleted.
     */
    private void dbUnsetNonqueuedReceiverComSpecOfInitValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue) {
        dbDelete();
    }

    /**
     * Bulk loader for flag 18. It joins SWC2_RPortComSpec, with the RPortComSpec_Type
     * discriminator, on ValueSpecification_NonqueuedReceiverComSpecOfInitValue_ID.
     */
    protected void dbLoadNonqueuedReceiverComSpecOfInitValue(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Skips the query once flag 18 is set, unless recurse is true.
            if (!recurse && cache.isLoaded(dbGetType(), 18)) {
                return;
            }
            // These are the receiver attributes read from each joined row.
            List<String> dbLoadAttributesNonqueuedReceiverComSpecOfInitValue = Arrays.asList(new String[] { "handleOutOfRange", "usesEndToEndProtection", "maxDeltaCounterInit", "handleOutOfRangeStatus", "maxNoNewOrRepeatedData", "syncCounterInit", "dataUpdatePeriod", "aliveTimeout", "handleTimeoutType", "handleNeverReceived", "enableUpdate", "handleDataStatus" });
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedReceiverComSpecOfInitValue");
            try {
                if (query == null) {
                    // Built once, then reused under its fixed key.
                    query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedReceiverComSpecOfInitValue", accessor.createSelectIdsFromJoin("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_NonqueuedReceiverComSpecOfInitValue_ID", dbLoadAttributesNonqueuedReceiverComSpecOfInitValue.toArray(new String[dbLoadAttributesNonqueuedReceiverComSpecOfInitValue.size()])));
                }
                List<Pair<Long, INonqueuedReceiverComSpec>> referencedIds = new ArrayList<Pair<Long, INonqueuedReceiverComSpec>>();
                // Builds or reuses the receivers and collects the pairs of value id and receiver.
                NonqueuedReceiverComSpec.dbClassLoadNonqueuedReceiverComSpec(m_tresosDB, query, dbLoadAttributesNonqueuedReceiverComSpecOfInitValue, recurse, referencedIds);
                m_nonqueuedReceiverComSpecOfInitValue = null;
                boolean isDbClassLoadAbstractValueSpecification = false;
                for (Pair<Long, INonqueuedReceiverComSpec> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadAbstractValueSpecification) {
                        // The first missing id loads all value specifications once.
                        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                        isDbClassLoadAbstractValueSpecification = true;
                        other = (IValueSpecification) cache.getEntity(dbGetType(), id);
                    }
                    // Writes the init-value link directly into the matching cached value.
                    if (other instanceof AbstractValueSpecification) {
                        ((AbstractValueSpecification) other).m_nonqueuedReceiverComSpecOfInitValue = referencedId.getLast();
                    }
                }
                // Marks the receiver init-value links as loaded.
                cache.setLoaded(dbGetType(), 18);
            } catch (TresosDBException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
        }
    }

    /**
     * Saves only for a stored object with a link.
     */
    protected void dbSaveNonqueuedReceiverComSpecOfInitValue(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_nonqueuedReceiverComSpecOfInitValue != null) {
            dbSetNonqueuedReceiverComSpecOfInitValue(m_nonqueuedReceiverComSpecOfInitValue, ref);
        }
    }

    /**
     * Delegates to the public setter.
     */
    protected void setNonqueuedReceiverComSpecOfTimeoutSubstitutionValue_(INonqueuedReceiverComSpec nonqueuedReceiverComSpecOfTimeoutSubstitutionValue) {
        setNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(nonqueuedReceiverComSpecOfTimeoutSubstitutionValue);
    }

    /**
     * Loads the timeout-substitution link first; null passes the cast, and a set link must be the
     * NonqueuedReceiverComSpec class.
     */
    protected NonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue_() {
        dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
        return (NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue;
    }

    /**
     * Public setter for the receiver's timeout-substitution value, separate from its init value.
     */
    @Override
    public void setNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue)
			throws TresosDBException {

		dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);

		if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue == p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue) {
			return;
		}

		// May throw before anything changes.
		checkSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue);
		nonRecursiveSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue);
	}

    /**
     * Rewires the link through the receiver's TimeoutSubstitutionValue accessors.
     */
    public void nonRecursiveSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue)
			throws TresosDBException {

		dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);

		if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue == p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue) {
			return;
		}

		INonqueuedReceiverComSpec old = m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue;
		// The old receiver drops its substitution value without calling back.
		if (old instanceof NonqueuedReceiverComSpec) {
			((NonqueuedReceiverComSpec) old).nonRecursiveSetTimeoutSubstitutionValue(null);
		}

		// Clearing deletes this value and detaches it from its database.
		if (p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue == null) {
			m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = null;
			dbUnsetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(old);
			dbSetTresosDB(null);
		}
		m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue;

		if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue != null) {
			// The receiver's previous substitution value is unlinked, and so deleted, before this
			// one is attached.
			if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue.getTimeoutSubstitutionValue() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification) m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue.getTimeoutSubstitutionValue()).nonRecursiveSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(null);
			}
			// Only the NonqueuedReceiverComSpec implementation receives the back link.
			if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue instanceof NonqueuedReceiverComSpec) {
				((NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue).nonRecursiveSetTimeoutSubstitutionValue(this);
			}
			// Adopts the receiver's database.
			dbSetTresosDB(m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue.dbGetTresosDB());
			dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue);
		}
	}

    /**
     * Null passes; otherwise the root rule and the same-database rule apply.
     */
    private void checkSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue)
			throws TresosDBException {

		if (p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (!this.modelHasParent())) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	    }
		if ((dbGetTresosDB() != null) && (p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue.dbGetTresosDB() != null) && (dbGetTresosDB() != p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

    /**
     * Drops this link during deletion.
     */
    protected void unsetAllNonqueuedReceiverComSpecOfTimeoutSubstitutionValue() throws TresosDBException {
        setNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(null);
    }

    @Override
    public INonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue() throws TresosDBException {
        // Runs the flag-19 bulk load on first use.
        dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
        return m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue;
    }

    @Override
    public INonqueuedReceiverComSpec getValidNonqueuedReceiverComSpecOfTimeoutSubstitutionValue() throws TresosDBException {
        // Throws when no receiver is linked.
        if (!isNonqueuedReceiverComSpecOfTimeoutSubstitutionValueValid()) {
            throw newInvalidQueryException("NonqueuedReceiverComSpecOfTimeoutSubstitutionValue");
        }
        return getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
    }

    @Override
    public boolean isNonqueuedReceiverComSpecOfTimeoutSubstitutionValueValid() throws TresosDBException {
        dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
        // Loads, then tests for a link.
        return !(m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue == null);
    }

    @Override
    public boolean isNonqueuedReceiverComSpecOfTimeoutSubstitutionValueOptional() {
        return true;
    }

    private void dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue) throws TresosDBException {
        dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue, DB_SAVE_BOTH);
    }

    private void dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue, int ref) throws TresosDBException {
    }

    /**
     * The argument is not used; the value specification is deleted.
     */
    private void dbUnsetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue) {
        dbDelete();
    }

    /**
     * Bulk loader for flag 19. It uses the same owner table and attributes as the init-value join,
     * but the timeout-substitution foreign-key column.
     */
    protected void dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Skips the query once flag 19 is set, unless recurse is true.
            if (!recurse && cache.isLoaded(dbGetType(), 19)) {
                return;
            }
            // These are the receiver attributes read from each joined row.
            List<String> dbLoadAttributesNonqueuedReceiverComSpecOfTimeoutSubstitutionValue = Arrays.asList(new String[] { "handleOutOfRange", "usesEndToEndProtection", "maxDeltaCounterInit", "handleOutOfRangeStatus", "maxNoNewOrRepeatedData", "syncCounterInit", "dataUpdatePeriod", "aliveTimeout", "handleTimeoutType", "handleNeverReceived", "enableUpdate", "handleDataStatus" });
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue");
            try {
                if (query == null) {
                    // Has its own statement key, separate from the init-value join.
                    query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue", accessor.createSelectIdsFromJoin("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue_ID", dbLoadAttributesNonqueuedReceiverComSpecOfTimeoutSubstitutionValue.toArray(new String[dbLoadAttributesNonqueuedReceiverComSpecOfTimeoutSubstitutionValue.size()])));
                }
                List<Pair<Long, INonqueuedReceiverComSpec>> referencedIds = new ArrayList<Pair<Long, INonqueuedReceiverComSpec>>();
                // Builds or reuses the receivers and collects the pairs of value id and receiver.
                NonqueuedReceiverComSpec.dbClassLoadNonqueuedReceiverComSpec(m_tresosDB, query, dbLoadAttributesNonqueuedReceiverComSpecOfTimeoutSubstitutionValue, recurse, referencedIds);
                m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = null;
                boolean isDbClassLoadAbstractValueSpecification = false;
                for (Pair<Long, INonqueuedReceiverComSpec> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadAbstractValueSpecification) {
                        // The first missing id loads all value specifications once.
                        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                        isDbClassLoadAbstractValueSpecification = true;
                        other = (IValueSpecification) cache.getEntity(dbGetType(), id);
                    }
                    // Writes the substitution link directly into the matching cached value.
                    if (other instanceof AbstractValueSpecification) {
                        ((AbstractValueSpecification) other).m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = referencedId.getLast();
                    }
                }
                // Marks the timeout-substitution links as loaded.
                cache.setLoaded(dbGetType(), 19);
            } catch (TresosDBException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
        }
    }

    /**
     * Saves only for a stored object with a link.
     */
    protected void dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue != null) {
            dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue, ref);
        }
    }

	
	
	

	
	
	/**
	 * Delegates to the public setter.
	 */
	protected void setISignalOfTimeoutSubstitutionValue_(IISignal ISignalOfTimeoutSubstitutionValue)
	{
		setISignalOfTimeoutSubstitutionValue(ISignalOfTimeoutSubstitutionValue);
	}
	/**
	 * Loads the signal link first; null passes the cast, and a set link must be the ISignal class.
	 */
	protected ISignal getISignalOfTimeoutSubstitutionValue_()
	{
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		return (ISignal) m_iSignalOfTimeoutSubstitutionValue;
	}

	/**
	 * Public setter for the signal's timeout-substitution value.
	 */
	@Override
	public void setISignalOfTimeoutSubstitutionValue(IISignal iSignal) throws TresosDBException
	{
		// Loads before comparing.
		dbLoadISignalOfTimeoutSubstitutionValue(false);
				
		if(m_iSignalOfTimeoutSubstitutionValue == iSignal)
		{
			return;
		}

		// May throw before anything changes.
		checkSetISignalOfTimeoutSubstitutionValue(iSignal);

		nonRecursiveSetISignalOfTimeoutSubstitutionValue(iSignal);
	}

	/**
	 * Rewires the link through the signal's TimeoutSubstitutionValue accessors.
	 */
	public void nonRecursiveSetISignalOfTimeoutSubstitutionValue(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		
		if(m_iSignalOfTimeoutSubstitutionValue == iSignal)
		{
			return;
		}

		// Keeps the old signal so its slot can be cleared without a callback.
		IISignal old = m_iSignalOfTimeoutSubstitutionValue;
		
		// Unset back reference on detach .
		if(old instanceof ISignal)
		{
			((ISignal)old).nonRecursiveSetTimeoutSubstitutionValue(null);
		}
		
		// Clearing deletes this value and detaches it from its database.
		if(iSignal == null)
		{
			m_iSignalOfTimeoutSubstitutionValue = null;
			dbUnsetISignalOfTimeoutSubstitutionValue(old);
			dbSetTresosDB(null);
		}
		m_iSignalOfTimeoutSubstitutionValue = iSignal;
		
		if(m_iSignalOfTimeoutSubstitutionValue != null)
		{
			
			// The signal's previous substitution value is unlinked, and so deleted, before this
			// one is attached.
			if(m_iSignalOfTimeoutSubstitutionValue.getTimeoutSubstitutionValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification) m_iSignalOfTimeoutSubstitutionValue.getTimeoutSubstitutionValue()).nonRecursiveSetISignalOfTimeoutSubstitutionValue(null);
			}
			
			// Only the ISignal implementation receives the back link.
			if(m_iSignalOfTimeoutSubstitutionValue instanceof ISignal)
			{
				((ISignal) m_iSignalOfTimeoutSubstitutionValue).nonRecursiveSetTimeoutSubstitutionValue(this);
			}
			
			// Adopts the signal's database.
			dbSetTresosDB(m_iSignalOfTimeoutSubstitutionValue.dbGetTresosDB());
			dbSetISignalOfTimeoutSubstitutionValue(m_iSignalOfTimeoutSubstitutionValue);
		}
		
	}

	/**
	 * Null passes; otherwise the root rule and the same-database rule apply.
	 */
	private  void checkSetISignalOfTimeoutSubstitutionValue(IISignal iSignal) throws TresosDBException
	{
		if(iSignal == null)
		{
			return;
		}
		
		// A value in a database with no owner link cannot gain one.
		if(dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		// Refuses links between different databases.
		if(dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null && dbGetTresosDB() != iSignal.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	/**
	 * Drops this link during deletion.
	 */
	protected void unsetAllISignalOfTimeoutSubstitutionValue() throws TresosDBException
	{
		setISignalOfTimeoutSubstitutionValue(null);
	}

	@Override
	public IISignal getISignalOfTimeoutSubstitutionValue() throws TresosDBException
	{
		// Runs the flag-20 bulk load on first use.
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		
		return m_iSignalOfTimeoutSubstitutionValue;
	}
	
	@Override
	public IISignal getValidISignalOfTimeoutSubstitutionValue() throws TresosDBException
	{
		// Throws when no signal is linked.
		if(!isISignalOfTimeoutSubstitutionValueValid())
		{
			throw newInvalidQueryException("ISignalOfTimeoutSubstitutionValue");
		}
		return getISignalOfTimeoutSubstitutionValue();
	}

	@Override
	public boolean isISignalOfTimeoutSubstitutionValueValid() throws TresosDBException
	{
		// Loads, then tests for a link.
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		return m_iSignalOfTimeoutSubstitutionValue != null;
	}

	@Override
	public boolean isISignalOfTimeoutSubstitutionValueOptional()
	{
		return true;
	}
	
	
	private void dbSetISignalOfTimeoutSubstitutionValue(IISignal iSignalOfTimeoutSubstitutionValue) throws TresosDBException
	{
		dbSetISignalOfTimeoutSubstitutionValue(iSignalOfTimeoutSubstitutionValue, DB_SAVE_BOTH);
	}
	
	@SuppressWarnings( "unused" )
	private void dbSetISignalOfTimeoutSubstitutionValue(IISignal iSignalOfTimeoutSubstitutionValue, int ref) throws TresosDBException
	{
	}
	
	
	/**
	 * The argument is not used; the value specification is deleted.
	 */
	private void dbUnsetISignalOfTimeoutSubstitutionValue(IISignal iSignalOfTimeoutSubstitutionValue)
	{
		
		dbDelete();
		
	}
	
	
	/**
	 * Bulk loader for flag 20. It joins SYS2_ISignal, which has no discriminator column, on
	 * ValueSpecification_ISignalOfTimeoutSubstitutionValue_ID.
	 */
	protected void dbLoadISignalOfTimeoutSubstitutionValue(boolean recurse) throws TresosDBException
	{
		if(!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			// Skips the query once flag 20 is set, unless recurse is true.
			if(!recurse && cache.isLoaded(dbGetType(), 20))
			{
				return;
			}
			
			// These are the signal attributes read from each joined row.
			List<String> dbLoadAttributesISignalOfTimeoutSubstitutionValue = Arrays.asList(
					"category",
					"uuid",
					"shortName",
					"length",
					"dataTypePolicy",
					"ISignalType"
			);
			
			// Looks up a cached statement before building one.
			PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadISignalOfTimeoutSubstitutionValue");		
			try
			{
			
				if(query == null)
				{		
					query = accessor.createPreparedStatement(
							"AbstractValueSpecification_dbLoadISignalOfTimeoutSubstitutionValue",
							accessor.createSelectIdsFromJoin(
									"SYS2_ISignal",
									"ID",
									null, // No where
									"CMN2_ValueSpecification",
									"ID",
									"ValueSpecification_ISignalOfTimeoutSubstitutionValue_ID",
									dbLoadAttributesISignalOfTimeoutSubstitutionValue.toArray(
											new String[dbLoadAttributesISignalOfTimeoutSubstitutionValue.size()])
							)
					);
				}
				
				List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
				
				// Builds or reuses the signals and collects the pairs of value id and signal.
				ISignal.dbClassLoadISignal(
						m_tresosDB, 
						query, 
						dbLoadAttributesISignalOfTimeoutSubstitutionValue, 
						recurse,
						referencedIds
				);
				
				
				// Reset so this object ends with null when no signal references it.
				m_iSignalOfTimeoutSubstitutionValue = null;
				// At most one full load of all value specifications per call.
				boolean isDbClassLoadAbstractValueSpecification = false;
				IValueSpecification other = null;
				long id;
				
				
				for(Pair<Long, IISignal> referencedId : referencedIds)
				{
					id = referencedId.getFirst();
					other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					// The first missing id triggers the full load and a second lookup.
					if(other == null && !isDbClassLoadAbstractValueSpecification)
					{
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					// Writes the link directly into the matching cached value.
					if(other instanceof AbstractValueSpecification)
					{
						((AbstractValueSpecification) other).m_iSignalOfTimeoutSubstitutionValue = 
								referencedId.getLast();
					}
					
				}
				
				// Marks the signal timeout-substitution links as loaded.
				cache.setLoaded(dbGetType(), 20);
				
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	
	
	/**
	 * Saves only for a stored object with a link.
	 */
	protected void dbSaveISignalOfTimeoutSubstitutionValue(int ref) throws TresosDBException
	{		
		if(!dbIsPersistent())
		{
			return;
		}

		if(m_iSignalOfTimeoutSubstitutionValue != null)
		{
			dbSetISignalOfTimeoutSubstitutionValue(m_iSignalOfTimeoutSubstitutionValue, ref);
		}
	}

	
	
	/**
	 * Delegates to the public setter.
	 */
	protected void setISignalOfInitValue_(IISignal ISignalOfInitValue)
	{
		setISignalOfInitValue(ISignalOfInitValue);
	}
	/**
	 * Loads the signal init-value link first; null passes the cast, and a set link must be the
	 * ISignal class.
	 */
	protected ISignal getISignalOfInitValue_()
	{
		dbLoadISignalOfInitValue(false);
		return (ISignal) m_iSignalOfInitValue;
	}

	/**
	 * Public setter for the signal's init value, separate from its timeout-substitution value.
	 */
	@Override
	public void setISignalOfInitValue(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignalOfInitValue(false);
				
		if(m_iSignalOfInitValue == iSignal)
		{
			return;
		}

		checkSetISignalOfInitValue(iSignal);

		nonRecursiveSetISignalOfInitValue(iSignal);
	}

	/**
	 * Rewires the link through the signal's InitValue accessors.
	 */
	public void nonRecursiveSetISignalOfInitValue(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignalOfInitValue(false);
		
		if(m_iSignalOfInitValue == iSignal)
		{
			return;
		}

		// Keeps the old signal so its init-value slot can be cleared.
		IISignal old = m_iSignalOfInitValue;
		
		// Unset back reference on detach .
		if(old instanceof ISignal)
		{
			((ISignal)old).nonRecursiveSetInitValue(null);
		}
		
		// Clearing deletes this value and detaches it from its database.
		if(iSignal == null)
		{
			m_iSignalOfInitValue = null;
			dbUnsetISignalOfInitValue(old);
			dbSetTresosDB(null);
		}
		m_iSignalOfInitValue = iSignal;
		
		if(m_iSignalOfInitValue != null)
		{
			
			// The signal's previous init value is unlinked, and so deleted, before this one is
			// attached.
			if(m_iSignalOfInitValue.getInitValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification) m_iSignalOfInitValue.getInitValue()).nonRecursiveSetISignalOfInitValue(null);
			}
			
			// Only the ISignal implementation receives the back link.
			if(m_iSignalOfInitValue instanceof ISignal)
			{
				((ISignal) m_iSignalOfInitValue).nonRecursiveSetInitValue(this);
			}
			
			// Adopts the signal's database.
			dbSetTresosDB(m_iSignalOfInitValue.dbGetTresosDB());
			dbSetISignalOfInitValue(m_iSignalOfInitValue);
		}
		
	}

	/**
	 * Null passes; otherwise the root rule and the same-database rule apply.
	 */
	private  void checkSetISignalOfInitValue(IISignal iSignal) throws TresosDBException
	{
		if(iSignal == null)
		{
			return;
		}
		
		if(dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		if(dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null && dbGetTresosDB() != iSignal.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	/**
	 * Drops this link during deletion.
	 */
	protected void unsetAllISignalOfInitValue() throws TresosDBException
	{
		setISignalOfInitValue(null);
	}

	@Override
	public IISignal getISignalOfInitValue() throws TresosDBException
	{
		// Runs the flag-21 bulk load on first use.
		dbLoadISignalOfInitValue(false);
		
		return m_iSignalOfInitValue;
	}
	
	@Override
	public IISignal getValidISignalOfInitValue() throws TresosDBException
	{
		// Throws when no signal is linked.
		if(!isISignalOfInitValueValid())
		{
			throw newInvalidQueryException("ISignalOfInitValue");
		}
		return getISignalOfInitValue();
	}

	@Override
	public boolean isISignalOfInitValueValid() throws TresosDBException
	{
		// Loads, then tests for a link.
		dbLoadISignalOfInitValue(false);
		return m_iSignalOfInitValue != null;
	}

	@Override
	public boolean isISignalOfInitValueOptional()
	{
		return true;
	}
	
	
	private void dbSetISignalOfInitValue(IISignal iSignalOfInitValue) throws TresosDBException
	{
		dbSetISignalOfInitValue(iSignalOfInitValue, DB_SAVE_BOTH);
	}
	
	@SuppressWarnings( "unused" )
	private void dbSetISignalOfInitValue(IISignal iSignalOfInitValue, int ref) throws TresosDBException
	{
	}
	
	
	/**
	 * The argument is not used; the value specification is deleted.
	 */
	private void dbUnsetISignalOfInitValue(IISignal iSignalOfInitValue)
	{
		
		dbDelete();
		
	}
	
	
	/**
	 * Bulk loader for flag 21. It uses the same table and attributes as the substitution join, but
	 * the ValueSpecification_ISignalOfInitValue_ID column.
	 */
	protected void dbLoadISignalOfInitValue(boolean recurse) throws TresosDBException
	{
		if(!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			// Skips the query once flag 21 is set, unless recurse is true.
			if(!recurse && cache.isLoaded(dbGetType(), 21))
			{
				return;
			}
			
			// These are the signal attributes read from each joined row.
			List<String> dbLoadAttributesISignalOfInitValue = Arrays.asList(
					"category",
					"uuid",
					"shortName",
					"length",
					"dataTypePolicy",
					"ISignalType"
			);
			
			PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadISignalOfInitValue");		
			try
			{
			
				if(query == null)
				{		
					// Has its own statement key, separate from the substitution join.
					query = accessor.createPreparedStatement(
							"AbstractValueSpecification_dbLoadISignalOfInitValue",
							accessor.createSelectIdsFromJoin(
									"SYS2_ISignal",
									"ID",
									null, // No where
									"CMN2_ValueSpecification",
									"ID",
									"ValueSpecification_ISignalOfInitValue_ID",
									dbLoadAttributesISignalOfInitValue.toArray(
											new String[dbLoadAttributesISignalOfInitValue.size()])
							)
					);
				}
				
				List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
				
				// Collects the pairs of value id and signal for the init-value column.
				ISignal.dbClassLoadISignal(
						m_tresosDB, 
						query, 
						dbLoadAttributesISignalOfInitValue, 
						recurse,
						referencedIds
				);
				
				
				// Reset so this object ends with null when no signal references it.
				m_iSignalOfInitValue = null;
				boolean isDbClassLoadAbstractValueSpecification = false;
				IValueSpecification other = null;
				long id;
				
				
				for(Pair<Long, IISignal> referencedId : referencedIds)
				{
					id = referencedId.getFirst();
					other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					// The first missing id loads all value specifications once.
					if(other == null && !isDbClassLoadAbstractValueSpecification)
					{
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					// Writes the init-value link directly into the matching cached value.
					if(other instanceof AbstractValueSpecification)
					{
						((AbstractValueSpecification) other).m_iSignalOfInitValue = 
								referencedId.getLast();
					}
					
				}
				
				// Marks the signal init-value links as loaded.
				cache.setLoaded(dbGetType(), 21);
				
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	
	
	/**
	 * Saves only for a stored object with a link.
	 */
	protected void dbSaveISignalOfInitValue(int ref) throws TresosDBException
	{		
		if(!dbIsPersistent())
		{
			return;
		}

		if(m_iSignalOfInitValue != null)
		{
			dbSetISignalOfInitValue(m_iSignalOfInitValue, ref);
		}
	}

	
	/**
	 * Delegates to the public setter.
	 */
	protected void setDiagnosticEnvDataCondition_(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) { setDiagnosticEnvDataCondition(diagnosticEnvDataCondition); } //NOSONAR
	/**
	 * Loads the condition link first; null passes the cast, and a set link must be the
	 * DiagnosticEnvDataCondition class.
	 */
	protected DiagnosticEnvDataCondition getDiagnosticEnvDataCondition_() { dbLoadDiagnosticEnvDataCondition(false); return (DiagnosticEnvDataCondition)m_diagnosticEnvDataCondition; }
	@Override
	public void setDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) throws TresosDBException
	{
		// Loads before comparing.
		dbLoadDiagnosticEnvDataCondition(false);

		if(m_diagnosticEnvDataCondition == diagnosticEnvDataCondition) { return; }
		// Runs only for a real change and may throw before anything is modified.
		checkSetDiagnosticEnvDataCondition(diagnosticEnvDataCondition);

		nonRecursiveSetDiagnosticEnvDataCondition(diagnosticEnvDataCondition);
	}
	/**
	 * Rewires the link through the condition's CompareValue accessors.
	 */
	public void nonRecursiveSetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) throws TresosDBException
	{
		dbLoadDiagnosticEnvDataCondition(false);

		if(m_diagnosticEnvDataCondition == diagnosticEnvDataCondition) { return; }

		// Keeps the old condition so its compare value can be cleared.
		IDiagnosticEnvDataCondition old = m_diagnosticEnvDataCondition;
		
		// Unset back reference on detach .
		if(old instanceof DiagnosticEnvDataCondition) { ((DiagnosticEnvDataCondition)old).nonRecursiveSetCompareValue(null); }
		
		// Clearing deletes this value and detaches it from its database before the assignment
		// below stores null.
		if(diagnosticEnvDataCondition == null) { m_diagnosticEnvDataCondition = null; dbUnsetDiagnosticEnvDataCondition(old); dbSetTresosDB(null); }
		m_diagnosticEnvDataCondition = diagnosticEnvDataCondition;
		
		if(m_diagnosticEnvDataCondition != null)
		{
			
			// The condition's previous compare value is unlinked, and so deleted, before this one
			// is attached.
			if(m_diagnosticEnvDataCondition.getCompareValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification)m_diagnosticEnvDataCondition.getCompareValue()).nonRecursiveSetDiagnosticEnvDataCondition(null);
			}
			// Only the DiagnosticEnvDataCondition implementation receives the back link.
			if(m_diagnosticEnvDataCondition instanceof DiagnosticEnvDataCondition)
			{
				((DiagnosticEnvDataCondition)m_diagnosticEnvDataCondition).nonRecursiveSetCompareValue(this);
			}
			// Adopts the condition's database.
			dbSetTresosDB(m_diagnosticEnvDataCondition.dbGetTresosDB());
			dbSetDiagnosticEnvDataCondition(m_diagnosticEnvDataCondition);
		}
	}
	/**
	 * Null passes; otherwise the root rule and the same-database rule apply.
	 */
	private  void checkSetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) throws TresosDBException
	{
		if(diagnosticEnvDataCondition == null) { return; }
		if(dbGetTresosDB() != null && !modelHasParent()) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); }
		if(dbGetTresosDB() != null && diagnosticEnvDataCondition.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEnvDataCondition.dbGetTresosDB()) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
	}
	/**
	 * Drops this link during deletion.
	 */
	protected void unsetAllDiagnosticEnvDataCondition() throws TresosDBException { setDiagnosticEnvDataCondition(null); }

	/**
	 * Runs the flag-22 bulk load on first use.
	 */
	@Override
	public IDiagnosticEnvDataCondition getDiagnosticEnvDataCondition() throws TresosDBException { dbLoadDiagnosticEnvDataCondition(false); return m_diagnosticEnvDataCondition; }
	/**
	 * Throws when no condition is linked.
	 */
	@Override
	public IDiagnosticEnvDataCondition getValidDiagnosticEnvDataCondition() throws TresosDBException { if(!isDiagnosticEnvDataConditionValid()) {throw newInvalidQueryException("DiagnosticEnvDataCondition");} return getDiagnosticEnvDataCondition(); }
	@Override
	public boolean isDiagnosticEnvDataConditionValid() throws TresosDBException { dbLoadDiagnosticEnvDataCondition(false); return m_diagnosticEnvDataCondition != null; }
	@Override
	public boolean isDiagnosticEnvDataConditionOptional() { return true; }
	
	private void dbSetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) throws TresosDBException
	{
		dbSetDiagnosticEnvDataCondition(diagnosticEnvDataCondition, DB_SAVE_BOTH);
	}
	
	@SuppressWarnings( "unused" )
	private void dbSetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition, int ref) throws TresosDBException
	{
	}
	
	
	/**
	 * The argument is not used; the value specification is deleted.
	 */
	private void dbUnsetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition)
	{
		dbDelete();
	}
	

	/**
	 * Bulk loader for flag 22. It joins DIA2_DiagnosticEnvConditionFormulaPart, with its
	 * DiagnosticEnvConditionFormulaPart_Type discriminator, on
	 * ValueSpecification_DiagnosticEnvDataCondition_ID.
	 */
	protected void dbLoadDiagnosticEnvDataCondition(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// The positive form of the flag test used elsewhere: work happens when recurse is set
			// or flag 22 is not yet set.
			if (recurse || !cache.isLoaded(dbGetType(), 22))
			{
				// The only condition attribute read from each joined row.
				final List<String> dbLoadAttributesDiagnosticEnvDataCondition = Arrays.asList(new String[]{ "compareType" });
				PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadDiagnosticEnvDataCondition");
				try
				{
					if (query == null)
					{
						// Built once, then reused under its fixed key.
						query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadDiagnosticEnvDataCondition", accessor.createSelectIdsFromJoin("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_DiagnosticEnvDataCondition_ID", dbLoadAttributesDiagnosticEnvDataCondition.toArray(new String[dbLoadAttributesDiagnosticEnvDataCondition.size()])));
					}
					final List<Pair<Long, IDiagnosticEnvDataCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvDataCondition>>();
					// Builds or reuses the conditions and collects the pairs of value id and
					// condition.
					DiagnosticEnvDataCondition.dbClassLoadDiagnosticEnvDataCondition(m_tresosDB, query, dbLoadAttributesDiagnosticEnvDataCondition, recurse, referencedIds);
					// Reset so this object ends with null when no condition references it.
					m_diagnosticEnvDataCondition = null;
					boolean isDbClassLoadAbstractValueSpecification = false;
					for (final Pair<Long, IDiagnosticEnvDataCondition> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst().longValue();
						IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						// The first missing id loads all value specifications once.
						if (other == null && !isDbClassLoadAbstractValueSpecification)
						{
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							isDbClassLoadAbstractValueSpecification = true;
							other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						}
						// Writes the link directly into the matching cached value.
						if (other instanceof AbstractValueSpecification)
						{
							((AbstractValueSpecification) other).m_diagnosticEnvDataCondition = referencedId.getLast();
						}
					}

					// Marks the condition links as loaded.
					cache.setLoaded(dbGetType(), 22);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	/**
	 * Saves only for a stored object with a link.
	 */
	protected void dbSaveDiagnosticEnvDataCondition(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		if (m_diagnosticEnvDataCondition != null)
		{
			dbSetDiagnosticEnvDataCondition(m_diagnosticEnvDataCondition, ref);
		}
	}

	/**
	 * Delegates to the public setter.
	 */
	protected void setCryptoServiceKey_(ICryptoServiceKey cryptoServiceKey)
	{
		setCryptoServiceKey(cryptoServiceKey);
	}
	/**
	 * Loads the key link first; null passes the cast, and a set link must be the CryptoServiceKey
	 * class.
	 */
	protected CryptoServiceKey getCryptoServiceKey_()
	{
		dbLoadCryptoServiceKey(false);
		return (CryptoServiceKey) m_cryptoServiceKey;
	}
	/**
	 * Public setter: lazy load, no-op test, checks, then the non-recursive update.
	 */
	@Override
	public void setCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
	{
		dbLoadCryptoServiceKey(false);
		if (m_cryptoServiceKey == cryptoServiceKey)
		{
			return;
		}
		checkSetCryptoServiceKey(cryptoServiceKey);
		nonRecursiveSetCryptoServiceKey(cryptoServiceKey);
	}
	/**
	 * Rewires the link through the key's DevelopmentValue accessors.
	 */
	public void nonRecursiveSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
	{
		dbLoadCryptoServiceKey(false);
		if (m_cryptoServiceKey == cryptoServiceKey)
		{
			return;
		}
		// Keeps the old key so its development value can be cleared.
		final ICryptoServiceKey old = m_cryptoServiceKey;
		// The old key drops this value without calling back.
		if (old instanceof CryptoServiceKey)
		{
			((CryptoServiceKey) old).nonRecursiveSetDevelopmentValue(null);
		}
		// Clearing deletes this value and detaches it from its database.
		if (cryptoServiceKey == null)
		{
			m_cryptoServiceKey = null;
			dbUnsetCryptoServiceKey(old);
			dbSetTresosDB(null);
		}
		m_cryptoServiceKey = cryptoServiceKey;
		if (m_cryptoServiceKey != null)
		{
			// The key's previous development value is unlinked, and so deleted, before this one is
			// attached.
			if (m_cryptoServiceKey.getDevelopmentValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification) m_cryptoServiceKey.getDevelopmentValue()).nonRecursiveSetCryptoServiceKey(null);
			}
			// Only the CryptoServiceKey implementation receives the back link.
			if (m_cryptoServiceKey instanceof CryptoServiceKey)
			{
				((CryptoServiceKey) m_cryptoServiceKey).nonRecursiveSetDevelopmentValue(this);
			}
			// Adopts the key's database.
			dbSetTresosDB(m_cryptoServiceKey.dbGetTresosDB());
			dbSetCryptoServiceKey(m_cryptoServiceKey);
		}
	}
	/**
	 * Null passes without checks.
	 */
	private void checkSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
	{
		if (cryptoServiceKey == null)
		{
			return;
		}
		// Written as a negated disjunction but the same rule as elsewhere: it throws only when
		// this value has a database and no owner link.
		if (!(dbGetTresosDB() == null || modelHasParent()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Throws only when both sides have a database and they differ. Example: this value in
		// database A, key in A passes; key in B throws; key without a database passes.
		if (!(dbGetTresosDB() == null || cryptoServiceKey.dbGetTresosDB() == null || dbGetTresosDB() == cryptoServiceKey.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Drops this link during deletion.
	 */
	protected void unsetAllCryptoServiceKey() throws TresosDBException
	{
		setCryptoServiceKey(null);
	}
	@Override
	public ICryptoServiceKey getCryptoServiceKey() throws TresosDBException
	{
		// Runs the flag-23 bulk load on first use.
		dbLoadCryptoServiceKey(false);
		return m_cryptoServiceKey;
	}
	@Override
	public ICryptoServiceKey getValidCryptoServiceKey() throws TresosDBException
	{
		// Throws when no key is linked.
		if (!isCryptoServiceKeyValid())
		{
			throw newInvalidQueryException("CryptoServiceKey");
		}
		return getCryptoServiceKey();
	}
	@Override
	public boolean isCryptoServiceKeyValid() throws TresosDBException
	{
		// Loads, then tests for a link.
		dbLoadCryptoServiceKey(false);
		return (m_cryptoServiceKey != null);
	}
	@Override
	public boolean isCryptoServiceKeyOptional()
	{
		return true;
	}
	private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
	{
		dbSetCryptoServiceKey(cryptoServiceKey, DB_SAVE_BOTH);
	}
	private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, final int ref) throws TresosDBException
	{
	}
	/**
	 * The argument is not used; the value specification is deleted.
	 */
	private void dbUnsetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey)
	{
		dbDelete();
	}
	/**
	 * Bulk loader for flag 23. It joins SYS2_CryptoServiceKey, which has no discriminator column,
	 * on ValueSpecification_CryptoServiceKey_ID.
	 */
	protected void dbLoadCryptoServiceKey(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Work happens when recurse is set or flag 23 is not yet set.
			if (recurse || !cache.isLoaded(dbGetType(), 23))
			{
				// These are the key attributes read from each joined row.
				final List<String> dbLoadAttributesCryptoServiceKey = Arrays.asList(new String[]{ "category", "uuid", "shortName", "algorithmFamily", "length", "keyGeneration", "keyStorageType" });
				PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadCryptoServiceKey");
				try
				{
					if (query == null)
					{
						// Built once, then reused under its fixed key.
						query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadCryptoServiceKey", accessor.createSelectIdsFromJoin("SYS2_CryptoServiceKey", "ID", null, "CMN2_ValueSpecification", "ID", "ValueSpecification_CryptoServiceKey_ID", dbLoadAttributesCryptoServiceKey.toArray(new String[dbLoadAttributesCryptoServiceKey.size()])));
					}
					final List<Pair<Long, ICryptoServiceKey>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceKey>>();
					// Builds or reuses the keys and collects the pairs of value id and key.
					CryptoServiceKey.dbClassLoadCryptoServiceKey(m_tresosDB, query, dbLoadAttributesCryptoServiceKey, recurse, referencedIds);
					// Reset so this object ends with null when no key references it.
					m_cryptoServiceKey = null;
					boolean isDbClassLoadAbstractValueSpecification = false;
					for (final Pair<Long, ICryptoServiceKey> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst().longValue();
						IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						// The first missing id loads all value specifications once.
						if (other == null && !isDbClassLoadAbstractValueSpecification)
						{
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							isDbClassLoadAbstractValueSpecification = true;
							other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						}
						// Writes the link directly into the matching cached value.
						if (other instanceof AbstractValueSpecification)
						{
							((AbstractValueSpecification) other).m_cryptoServiceKey = referencedId.getLast();
						}
					}

					// Marks the key links as loaded.
					cache.setLoaded(dbGetType(), 23);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	/**
	 * Saves only for a stored object with a link.
	 */
	protected void dbSaveCryptoServiceKey(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		if (m_cryptoServiceKey != null)
		{
			dbSetCryptoServiceKey(m_cryptoServiceKey, ref);
		}
	}

	/**
	 * Delegates to the public setter.
	 */
	protected void setDiagnosticEnvDataElementCondition_(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition)
	{
		setDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition);
	}
	/**
	 * Loads the element-condition link first; null passes the cast, and a set link must be the
	 * DiagnosticEnvDataElementCondition class.
	 */
	protected DiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition_()
	{
		dbLoadDiagnosticEnvDataElementCondition(false);
		return (DiagnosticEnvDataElementCondition) m_diagnosticEnvDataElementCondition;
	}
	/**
	 * Public setter: lazy load, no-op test, checks, then the non-recursive update.
	 */
	@Override
	public void setDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException
	{
		dbLoadDiagnosticEnvDataElementCondition(false);
		if (m_diagnosticEnvDataElementCondition == diagnosticEnvDataElementCondition)
		{
			return;
		}
		checkSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition);
		nonRecursiveSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition);
	}
	/**
	 * Rewires the link through the condition's CompareValue accessors.
	 */
	public void nonRecursiveSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException
	{
		dbLoadDiagnosticEnvDataElementCondition(false);
		if (m_diagnosticEnvDataElementCondition == diagnosticEnvDataElementCondition)
		{
			return;
		}
		// Keeps the old condition so its compare value can be cleared.
		final IDiagnosticEnvDataElementCondition old = m_diagnosticEnvDataElementCondition;
		// The old condition drops this value without calling back.
		if (old instanceof DiagnosticEnvDataElementCondition)
		{
			((DiagnosticEnvDataElementCondition) old).nonRecursiveSetCompareValue(null);
		}
		// Clearing deletes this value and detaches it from its database.
		if (diagnosticEnvDataElementCondition == null)
		{
			m_diagnosticEnvDataElementCondition = null;
			dbUnsetDiagnosticEnvDataElementCondition(old);
			dbSetTresosDB(null);
		}
		m_diagnosticEnvDataElementCondition = diagnosticEnvDataElementCondition;
		if (m_diagnosticEnvDataElementCondition != null)
		{
			// The condition's previous compare value is unlinked, and so deleted, before this one
			// is attached.
			if (m_diagnosticEnvDataElementCondition.getCompareValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification) m_diagnosticEnvDataElementCondition.getCompareValue()).nonRecursiveSetDiagnosticEnvDataElementCondition(null);
			}
			// Only the DiagnosticEnvDataElementCondition implementation receives the back link.
			if (m_diagnosticEnvDataElementCondition instanceof DiagnosticEnvDataElementCondition)
			{
				((DiagnosticEnvDataElementCondition) m_diagnosticEnvDataElementCondition).nonRecursiveSetCompareValue(this);
			}
			// Adopts the condition's database.
			dbSetTresosDB(m_diagnosticEnvDataElementCondition.dbGetTresosDB());
			dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition);
		}
	}
	/**
	 * Null passes without checks.
	 */
	private void checkSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException
	{
		if (diagnosticEnvDataElementCondition == null)
		{
			return;
		}
		// Throws only when this value has a database and no owner link.
		if (!(dbGetTresosDB() == null || modelHasParent()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Throws only when both sides have a database and they differ.
		if (!(dbGetTresosDB() == null || diagnosticEnvDataElementCondition.dbGetTresosDB() == null || dbGetTresosDB() == diagnosticEnvDataElementCondition.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Drops this link during deletion.
	 */
	protected void unsetAllDiagnosticEnvDataElementCondition() throws TresosDBException
	{
		setDiagnosticEnvDataElementCondition(null);
	}
	@Override
	public IDiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition() throws TresosDBException
	{
		// Runs the flag-24 bulk load on first use.
		dbLoadDiagnosticEnvDataElementCondition(false);
		return m_diagnosticEnvDataElementCondition;
	}
	@Override
	public IDiagnosticEnvDataElementCondition getValidDiagnosticEnvDataElementCondition() throws TresosDBException
	{
		// Throws when no condition is linked.
		if (!isDiagnosticEnvDataElementConditionValid())
		{
			throw newInvalidQueryException("DiagnosticEnvDataElementCondition");
		}
		return getDiagnosticEnvDataElementCondition();
	}
	@Override
	public boolean isDiagnosticEnvDataElementConditionValid() throws TresosDBException
	{
		// Loads, then tests for a link.
		dbLoadDiagnosticEnvDataElementCondition(false);
		return (m_diagnosticEnvDataElementCondition != null);
	}
	@Override
	public boolean isDiagnosticEnvDataElementConditionOptional()
	{
		return true;
	}
	private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException
	{
		dbSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition, DB_SAVE_BOTH);
	}
	private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition, final int ref) throws TresosDBException
	{
	}
	/**
	 * The argument is not used; the value specification is deleted.
	 */
	private void dbUnsetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition)
	{
		dbDelete();
	}
	/**
	 * Bulk loader for flag 24. It uses the same formula-part table and discriminator as the
	 * flag-22 join, but the ValueSpecification_DiagnosticEnvDataElementCondition_ID column and its
	 * own statement key.
	 */
	protected void dbLoadDiagnosticEnvDataElementCondition(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Work happens when recurse is set or flag 24 is not yet set.
			if (recurse || !cache.isLoaded(dbGetType(), 24))
			{
				// The only condition attribute read from each joined row.
				final List<String> dbLoadAttributesDiagnosticEnvDataElementCondition = Arrays.asList(new String[]{ "compareType" });
				PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadDiagnosticEnvDataElementCondition");
				try
				{
					if (query == null)
					{
						// Built once, then reused under its fixed key.
						query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadDiagnosticEnvDataElementCondition", accessor.createSelectIdsFromJoin("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_DiagnosticEnvDataElementCondition_ID", dbLoadAttributesDiagnosticEnvDataElementCondition.toArray(new String[dbLoadAttributesDiagnosticEnvDataElementCondition.size()])));
					}
					final List<Pair<Long, IDiagnosticEnvDataElementCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvDataElementCondition>>();
					// Builds or reuses the conditions and collects the pairs of value id and
					// condition.
					DiagnosticEnvDataElementCondition.dbClassLoadDiagnosticEnvDataElementCondition(m_tresosDB, query, dbLoadAttributesDiagnosticEnvDataElementCondition, recurse, referencedIds);
					m_diagnosticEnvDataElementCondition = null;
					boolean isDbClassLoadAbstractValueSpecification = false;
					for (final Pair<Long, IDiagnosticEnvDataElementCondition> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst().longValue();
						IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						// The first missing id loads all value specifications once.
						if (other == null && !isDbClassLoadAbstractValueSpecification)
						{
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							isDbClassLoadAbstractValueSpecification = true;
							other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						}
						// Writes the link directly into the matching cached value.
						if (other instanceof AbstractValueSpecification)
						{
							((AbstractValueSpecification) other).m_diagnosticEnvDataElementCondition = referencedId.getLast();
						}
					}

					// Marks the element-condition links as loaded.
					cache.setLoaded(dbGetType(), 24);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	/**
	 * Saves only for a stored object with a link.
	 */
	protected void dbSaveDiagnosticEnvDataElementCondition(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		if (m_diagnosticEnvDataElementCondition != null)
		{
			dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition, ref);
		}
	}

	/**
	 * Returns the entity interface types listed for value specifications. Arrays.asList builds a
	 * new fixed-size list on every call, so callers may replace entries but not add or remove any.
	 */
	public static List<Class<? extends IEntity>> getParentTypes(){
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
        	ICompositeRuleBasedValueSpecification.class,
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
        	IMetaDataItem.class,
        	IMetaDataItemSet.class,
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
	
	/**
	 * The first non-null link, tested in a fixed order, is reported as the parent. Example: a
	 * value linked both to a constant specification and to SwDataDefProps reports the constant
	 * specification, because that getter comes first. Each getter runs its bulk loader, so the
	 * first call can issue up to one join query per link; later calls find the flags set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// the first owner reference that is set is the parent
		IClassEntity parent = null;		
        parent = (IClassEntity)getVariableDataPrototype();
        if(parent!=null) return parent;
        parent = (IClassEntity)getParameterDataPrototype();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNvRequireComSpec();
        if(parent!=null) return parent;
        parent = (IClassEntity)getParameterProvideComSpec();
        if(parent!=null) return parent;
        parent = (IClassEntity)getParameterRequireComSpec();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNonqueuedSenderComSpec();
        if(parent!=null) return parent;
        parent = (IClassEntity)getPortDefinedArgumentValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getCalibrationParameterValueOfApplInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getCalibrationParameterValueOfImplInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getArrayValueSpecification();
        if(parent!=null) return parent;
        parent = (IClassEntity)getConstantSpecification();
        if(parent!=null) return parent;
        parent = (IClassEntity)getRecordValueSpecification();
        if(parent!=null) return parent;
        parent = (IClassEntity)getSwDataDefProps();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNvProvideComSpecOfRomBlockInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNvProvideComSpecOfRamBlockInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNonqueuedReceiverComSpecOfInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getISignalOfTimeoutSubstitutionValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getISignalOfInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getDiagnosticEnvDataCondition();
        if(parent!=null) return parent;
        parent = (IClassEntity)getCryptoServiceKey();
        if(parent!=null) return parent;
        parent = (IClassEntity)getDiagnosticEnvDataElementCondition();
        if(parent!=null) return parent;
		// No link is set, so the value has no parent and the check setters treat it as a root once
		// it has a database.
		return null;		
	}	
	
	/**
	 * Calls modelGetParent, so it can trigger every lazy link load; the check methods call it
	 * before setting a link.
	 */
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}
	
	/**
	 * Only AbstractVerifier instances can check a value specification. A null verifier adds
	 * MISSING_VERIFIER and any other verifier adds INCOMPATIBLE_VERIFIER, each only when a status
	 * object is supplied. The recursive flag is not read here.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			AbstractVerifier.class.cast(verifier).verifyValueSpecification(this, status);
		} else if(verifier==null) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification"));
		} else {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification"));
		}		
		
	}
	
	/**
	 * Old accessor name, mapped to the receiver init-value link. The timeout-substitution link is
	 * reachable only through its own accessors.
	 */
	@Override
	@Deprecated
	public void setNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec) throws TresosDBException {
		setNonqueuedReceiverComSpecOfInitValue(nonqueuedReceiverComSpec);
	}
	
	/**
	 * Returns the receiver init-value link, loading it first.
	 */
	@Override
	@Deprecated
	public INonqueuedReceiverComSpec getNonqueuedReceiverComSpec() throws TresosDBException {
		return getNonqueuedReceiverComSpecOfInitValue();
	}
	
	/**
	 * Tests the receiver init-value link.
	 */
	@Override
	@Deprecated
	public boolean isNonqueuedReceiverComSpecValid() throws TresosDBException {
		return isNonqueuedReceiverComSpecOfInitValueValid();
	}
	
	/**
	 * Returns the same constant answer as the init-value link's optional test.
	 */
	@Override
	@Deprecated
	public boolean isNonqueuedReceiverComSpecOptional() {
		return isNonqueuedReceiverComSpecOfInitValueOptional();
	}	
}
