/*
 * Maps one SwValues entity onto database tables. Its three value lists live in attribute tables
 * keyed by SwValues_ID, its vg and vtf children hold a foreign key back to it, and its swAxisCont
 * and swValueCont parent links are read through join queries. Each list, set and link starts as a
 * null cache that a dbLoad* helper fills on first access. The child and parent helpers load the
 * links of all SwValues at once and flag each pass in the PersistentEntityCache. Value-list
 * changes call dbSave at once, and link changes go through the nonRecursive* methods so that both
 * ends move together.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText;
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
 * Persistent model entity "SwValues".
 */
public class SwValues extends AbstractARObject implements IPersistentEntity, ISwValues, IConstants, IModelElementNames {

	/** @internal Creates a new, not yet persistent instance. */
	public SwValues() {
		
	}
	
	/** {@inheritDoc} */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwValues.class;
	}

	/** {@inheritDoc} */
	@Override
	public Class<?> dbGetType() {
		// Serves as the key for PersistentEntityCache lookups and for the per-slot loaded flags.
		// Every SwValues instance in one database therefore shares the same flags, so a bulk load
		// done for one instance serves them all.
		return SwValues.class;
	}
	
	/**
	 * @internal Constructor for database load.
	 *
	 * @param tresosDB The TresosDB this object belongs to.
	 * @param id The id of this entity in the table.
	 */
	@Deprecated
	public SwValues(TresosDB tresosDB, long id) {
	    // Both fields are set before dbLoad runs, because dbLoad throws TresosDBException when
	    // m_dbId is negative or m_tresosDB is null.
	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    dbLoad();
	}
	
	/**
	 * @internal Constructor for database load.
	 *
	 * @param tresosDB The TresosDB this object belongs to.
	 * @param id The id of this entity in the table.
	 * @param result The database result set to be used.
	 * @param attributes The attributes of the loaded entity.
	 */
	@Deprecated
	public SwValues(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    // The result set and attribute list are passed on, but dbLoad reads neither of them. It
	    // only flushes the cached value lists, so their rows are fetched later, on first access.
	    dbLoad(result, attributes);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
	    // Prevent infinite recursion
	    if (m_tresosDB == tresosDB) {
	        return;
	    }
	    super.dbSetTresosDB(tresosDB);
	    // Only children already held in memory are re-pointed. A null set means nothing was loaded
	    // or added yet, so there is nothing to move. The cast needs every child to extend
	    // AbstractARObject.
	    if (m_vgs != null) {
	        for (final IValueGroup child : m_vgs) {
	            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
	        }
	    }
	    if (m_vtfs != null) {
	        for (final INumericalOrText child : m_vtfs) {
	            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
	        }
	    }
	}
	
	/**
	 * @internal Bulk loading method.
	 *
	 * @param tresosDB The TresosDB to be used.
	 * @param recurse Forces the references to be recursively loaded immediately.
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	public static LinkedHashSet<ISwValues> dbClassLoadSwValues(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		// Reads the id of every row in CMN2_SwValues and returns one cached or new instance per
		// id, in query order.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwValues_selectIds");
		// The statement is built once per accessor under a fixed name, and later calls reuse it
		// from there.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwValues_selectIds", accessor.createSelectIds("CMN2_SwValues", "ID", null, null));
		}
        // A null attribute list sends each new instance to the two-argument constructor, and no
        // referring ids are collected.
        return dbClassLoadSwValues(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * @internal Loads the class by the persistence id.
	 *
	 * @param tresosDB The TresosDB to be used.
	 * @param id The persistence id of the entity.
	 * @param recurse Indicates whether to also load a recursive reference with depth 1.
	 *
	 * @return The loaded entity.
	 */
	public static ISwValues dbClassLoadSwValues(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("SwValues_selectClassById", accessor.createSelectRowById("CMN2_SwValues", "ID", null, null));
		try {
			// If binding the id fails, the error is queued on the database and null is returned
			// instead of an exception.
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwValues> loadedClasses = dbClassLoadSwValues(tresosDB, selectClassById, null, recurse);
		// Returns the first entity the query produced. It returns null when the set is null or
		// empty, for example when no row has this id.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * @internal Bulk loading method.
	 *
	 * @param tresosDB The TresosDB to be used.
	 * @param statement The statement containing only the id field.
	 * @param attributes The attribute list of the statement.
	 * @param recurse Forces the references to be recursively loaded immediately.
	 */
	public static LinkedHashSet<ISwValues> dbClassLoadSwValues(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
	    // Same bulk load, without collecting referring ids.
	    return dbClassLoadSwValues(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * @internal Bulk loading method.
	 *
	 * @param tresosDB The TresosDB to be used.
	 * @param statement The statement containing only the id field.
	 * @param attributes The attribute list of the statement.
	 * @param recurse Forces the references to be recursively loaded immediately.
	 * @param referingIds List that will contain a mapping from an id which is referring an object to that object.
	 */
	public static LinkedHashSet<ISwValues> dbClassLoadSwValues(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwValues>> referingIds) {
		// A LinkedHashSet keeps the order of the rows and holds each instance only once. This
		// matters when the same id comes back twice, because the cache hands out the same object
		// for a repeated id.
		final LinkedHashSet<ISwValues> classes = new LinkedHashSet<>();
		try {
		    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole scan runs under the accessor's monitor, the same lock that every load,
			// save and delete in this class takes before using the accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					// A failing query is queued as FAILED_SELECT and an empty set is returned. A
					// null result set also yields an empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The referring id is held in the last column
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
				    // A null instance means the id column could not be read. Its error is already
				    // queued and the row is skipped, so the result can hold fewer entities than
				    // there were rows.
				    ISwValues o = dbClassLoadCreateClassSwValues(tresosDB, result, attributes);
				    if (o == null) {
				        continue;
				    }
					classes.add(o);
					if (referingIds != null) {
					    referingIds.add(new Pair<Long, ISwValues>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// References are resolved only after the result set is closed and the accessor lock is
			// released, since dbLoadReferenced runs queries of its own.
			if (recurse) {
			    // Recursively resolve references
			    for (final ISwValues o : classes) {
			        ((IPersistentEntity)o).dbLoadReferenced();
			    }
			}
		} catch (final SQLException e) {
			// SQL errors from reading rows or metadata are queued, and whatever was gathered so
			// far is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * @internal Loads an object from an already running query.
	 *
	 * @param tresosDB The TresosDB to be used.
	 * @param result The result that should contain the id.
	 */
	private static ISwValues dbClassLoadCreateClassSwValues(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            // The id is read from the first column of the current row.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Looking in the cache first keeps one Java object per database id. An existing object
            // is returned unchanged and is not reloaded from this row.
            ISwValues o = (ISwValues)accessor.getPersistentEntityCache().getEntity(SwValues.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new SwValues(tresosDB, id);
                } else {
                    o = new SwValues(tresosDB, id, result, attributes);
                }
                // Registering the new object lets later lookups of the same id find it, including
                // the back-link passes in the dbLoad* helpers below.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Loads without a result set; dbLoad ignores both arguments in any case.
		return dbLoad(null, null);
	}
	
	/**
	 * @internal Loads the objects state from the database.
	 *
	 * @param result Database result set containing the values.
	 * @param attributes List of attributes contained in the result set.
	 *
	 * @return True if the object was successfully loaded.
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {
		// An entity must have both an id and a database to be loaded. If either is missing,
		// CODE_INVALID_PARAMETER is raised.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		    // Only the three value caches and the custom attributes are dropped; child sets and
		    // parent links stay as they are. The value tables are read again on the next getter
		    // call.
		    flushV();
		    flushVf();
		    flushVt();
		    m_customAttributes = null;
		}
	    // Success is always reported; a failure shows only as one of the exceptions thrown above.
	    return true;
	}
	
	/** {@inheritDoc} */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	    // Each helper returns at once when its cache slot is already flagged. Calling this for
	    // many entities therefore runs each link query only once per database.
	    dbLoadVg(false);
	    dbLoadVtf(false);
	    dbLoadSwAxisCont(false);
	    dbLoadSwValueCont(false);
	}
	
	/** @internal Load v */
	private void dbLoadVs() throws TresosDBException {
		// The null check and the transient case are decided under this object's monitor, while the
		// query below runs under the accessor's monitor.
		synchronized (this) {
		    if (m_vs != null) {
		        return;
		    }
		    // An entity that was never saved has no rows. It starts with an empty list that can be
		    // changed freely and is written out by its first dbSave.
		    if (!dbIsPersistent()) {
		        setVs_(new ArrayList<>());
		        return;
		    }
	    }
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		    PreparedStatement selectMultiAttributeV = accessor.getPreparedStatement("SwValues_selectMultiAttributeV");
			try {
		        if (selectMultiAttributeV == null) {
		        	// The select is keyed by SwValues_ID and bound to this entity's id. Each value
		        	// is read as text from column 2.
		        	selectMultiAttributeV = accessor.createPreparedStatement("SwValues_selectMultiAttributeV", accessor.createSelectRowById("ATR2_SwValues_V", "SwValues_ID", null, "ROWID", new String[] { "v" }));
		        }
		        final ArrayList<Numerical> v = new ArrayList<>();
		        selectMultiAttributeV.setLong(1, m_dbId);
				final ResultSet result = accessor.executeQuery(selectMultiAttributeV);
				if (result != null) {
					while (result.next()) {
						// Values are appended in the order the result set returns them, so
						// duplicates are kept.
						v.add(Numerical.valueOf(result.getString(2)));
					}
				}
		        // Installing the list, even an empty one, marks it as loaded, so the next call
		        // returns at the null check above. A failure before this point leaves m_vs null,
		        // and the next access queries again.
		        setVs_(v);
		        result.close();
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/** @internal Load vf */
	private void dbLoadVfs() throws TresosDBException {
		// Same lazy load as for v, against the ATR2_SwValues_Vf table with its own cached
		// statement.
		synchronized (this) {
		    if (m_vfs != null) {
		        return;
		    }
		    if (!dbIsPersistent()) {
		        setVfs_(new ArrayList<>());
		        return;
		    }
	    }
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		    PreparedStatement selectMultiAttributeVf = accessor.getPreparedStatement("SwValues_selectMultiAttributeVf");
			try {
		        if (selectMultiAttributeVf == null) {
		        	selectMultiAttributeVf = accessor.createPreparedStatement("SwValues_selectMultiAttributeVf", accessor.createSelectRowById("ATR2_SwValues_Vf", "SwValues_ID", null, "ROWID", new String[] { "vf" }));
		        }
		        final ArrayList<Numerical> v = new ArrayList<>();
		        selectMultiAttributeVf.setLong(1, m_dbId);
				final ResultSet result = accessor.executeQuery(selectMultiAttributeVf);
				if (result != null) {
					while (result.next()) {
						v.add(Numerical.valueOf(result.getString(2)));
					}
				}
		        setVfs_(v);
		        result.close();
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/** @internal Load vt */
	private void dbLoadVts() throws TresosDBException {
		// Same lazy load again for vt, except that each value stays a String and is not parsed.
		synchronized (this) {
		    if (m_vts != null) {
		        return;
		    }
		    if (!dbIsPersistent()) {
		        setVts_(new ArrayList<>());
		        return;
		    }
	    }
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		    PreparedStatement selectMultiAttributeVt = accessor.getPreparedStatement("SwValues_selectMultiAttributeVt");
			try {
		        if (selectMultiAttributeVt == null) {
		        	selectMultiAttributeVt = accessor.createPreparedStatement("SwValues_selectMultiAttributeVt", accessor.createSelectRowById("ATR2_SwValues_Vt", "SwValues_ID", null, "ROWID", new String[] { "vt" }));
		        }
		        final ArrayList<String> v = new ArrayList<>();
		        selectMultiAttributeVt.setLong(1, m_dbId);
				final ResultSet result = accessor.executeQuery(selectMultiAttributeVt);
				if (result != null) {
					while (result.next()) {
						v.add(result.getString(2));
					}
				}
		        setVts_(v);
		        result.close();
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void dbSave() throws TresosDBException {
		// A transient entity (no database, or an id below zero) is left alone. Add and remove
		// calls on an unsaved object therefore change only its memory.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		// Null keeps the database this entity already has. DB_SAVE_BOTH asks for the entity
		// together with its associations.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/** {@inheritDoc} */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Saves into the given database with DB_SAVE_BOTH; the checks in the three-argument form
		// decide whether anything is written.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * @internal Internal save method.
	 *
	 * @param tresosDB The TresosDB to associate with this object.
	 * @param refs The save references flag.
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	@Override
	public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException {
	    if (m_dbLoop) {
	        // Prevent infinite recursion
	        return;
	    }
	    
	    if (tresosDB != null) {
			// A persisted object may not move to another database. A first save passes, and so
			// does a save naming the database the object already uses.
			if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
	    // refs is read as a bit mask. A value that shares no bit with DB_SAVE_BOTH asks for
	    // nothing and is refused.
	    if ((refs & DB_SAVE_BOTH) == 0) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	    }
	    // Only a call that names a database is cut short for a persisted entity. dbSave() passes
	    // null, so addV on a saved entity, for example, gets past this check and reaches the
	    // branch that rewrites the value tables.
	    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // This object is already saved.
            return;
        }
	    // A named database replaces m_tresosDB; null keeps the one set earlier.
	    TresosDB useTresosDB = tresosDB;
	    if (useTresosDB == null) {
	        useTresosDB = m_tresosDB;
	    } else {
	        m_tresosDB = useTresosDB;
	    }

	    // The parent must already belong to the same database. modelGetParent goes through the
	    // lazy parent loaders, so this check may itself run queries.
	    IEntity parentEntity = (IEntity) modelGetParent();
	    if (parentEntity != null && parentEntity.dbGetTresosDB() != useTresosDB) {
	        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	    }

		final DatabaseAccessor accessor = useTresosDB.getDatabaseAccessor();
		// If the caller already has a transaction open, this call joins it. Only a transaction
		// started here is committed or rolled back here.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// Store current entity
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only pass needs an existing id. It forwards to the children and
				// parent links and leaves this entity's own rows untouched.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveVg(DB_SAVE_ASSOCIATIONS);
				dbSaveVtf(DB_SAVE_ASSOCIATIONS);
				dbSaveSwAxisCont(DB_SAVE_ASSOCIATIONS);
				dbSaveSwValueCont(DB_SAVE_ASSOCIATIONS);
			} else {
			    // For a saved entity, each value table is rewritten in full: the list is loaded,
			    // every row for this id is deleted, and each value is inserted again. For example,
			    // with rows a and b in the table and [a, c] in memory, both rows are deleted and a
			    // and c are inserted.
			    if (m_dbId >= 0) {
			    	// Without this load, getVs below would read its list from a table this step
			    	// has just emptied, and the stored values would be lost.
			    	dbLoadVs();
			    	PreparedStatement deleteMultiAttributeV = accessor.getPreparedStatement("SwValues_deleteMultiAttributeV");
			    	try {
			        	if (deleteMultiAttributeV == null) {
			        		deleteMultiAttributeV = accessor.createPreparedStatement("SwValues_deleteMultiAttributeV", accessor.deleteRowById("ATR2_SwValues_V", "SwValues_ID"));
			        	}
			        	deleteMultiAttributeV.setLong(1, m_dbId);
				        // A failed delete is queued but does not stop the save; the inserts below
				        // still run.
				        accessor.executeUpdate(deleteMultiAttributeV);
		            } catch (final TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
			    	PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("SwValues_insertMultiAttributeV");
			    	try {
			        	if (insertMultiAttributeV == null) {
			        		insertMultiAttributeV = accessor.createPreparedStatement("SwValues_insertMultiAttributeV", accessor.createInsertRow("ATR2_SwValues_V", null, new String[] { "SwValues_ID", "v" }));
			        	}
			    		// The list was loaded before the rows were deleted above. Each
			    		// value is stored as its toString() form and parsed back with
			    		// Numerical.valueOf on load.
			    		for (final Numerical value : getVs()) {
			    	        insertMultiAttributeV.setLong(1, m_dbId);
			    	        insertMultiAttributeV.setString(2, value.toString());
			    	        // Each insert must report exactly one changed row. Any other count
			    	        // queues an error and returns, which skips the commit so the finally
			    	        // block can roll back a transaction begun here.
			    	        if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
			    	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute v"));
			    	            return;
			    	        }
			    		}
			    	} catch (final TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
			        }
			    	// The same load, delete and insert cycle, for vf.
			    	dbLoadVfs();
			    	PreparedStatement deleteMultiAttributeVf = accessor.getPreparedStatement("SwValues_deleteMultiAttributeVf");
			    	try {
			        	if (deleteMultiAttributeVf == null) {
			        		deleteMultiAttributeVf = accessor.createPreparedStatement("SwValues_deleteMultiAttributeVf", accessor.deleteRowById("ATR2_SwValues_Vf", "SwValues_ID"));
			        	}
			        	deleteMultiAttributeVf.setLong(1, m_dbId);
				        accessor.executeUpdate(deleteMultiAttributeVf);
		            } catch (final TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
			    	PreparedStatement insertMultiAttributeVf = accessor.getPreparedStatement("SwValues_insertMultiAttributeVf");
			    	try {
			        	if (insertMultiAttributeVf == null) {
			        		insertMultiAttributeVf = accessor.createPreparedStatement("SwValues_insertMultiAttributeVf", accessor.createInsertRow("ATR2_SwValues_Vf", null, new String[] { "SwValues_ID", "vf" }));
			        	}
			    		for (final Numerical value : getVfs()) {
			    	        insertMultiAttributeVf.setLong(1, m_dbId);
			    	        insertMultiAttributeVf.setString(2, value.toString());
			    	        if (accessor.executeUpdate(insertMultiAttributeVf) != 1) {
			    	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute vf"));
			    	            return;
			    	        }
			    		}
			    	} catch (final TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
			        }
			    	// The same cycle for vt; the strings are bound as they are, with no toString
			    	// conversion.
			    	dbLoadVts();
			    	PreparedStatement deleteMultiAttributeVt = accessor.getPreparedStatement("SwValues_deleteMultiAttributeVt");
			    	try {
			        	if (deleteMultiAttributeVt == null) {
			        		deleteMultiAttributeVt = accessor.createPreparedStatement("SwValues_deleteMultiAttributeVt", accessor.deleteRowById("ATR2_SwValues_Vt", "SwValues_ID"));
			        	}
			        	deleteMultiAttributeVt.setLong(1, m_dbId);
				        accessor.executeUpdate(deleteMultiAttributeVt);
		            } catch (final TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
			    	PreparedStatement insertMultiAttributeVt = accessor.getPreparedStatement("SwValues_insertMultiAttributeVt");
			    	try {
			        	if (insertMultiAttributeVt == null) {
			        		insertMultiAttributeVt = accessor.createPreparedStatement("SwValues_insertMultiAttributeVt", accessor.createInsertRow("ATR2_SwValues_Vt", null, new String[] { "SwValues_ID", "vt" }));
			        	}
			    		for (final String value : getVts()) {
			    	        insertMultiAttributeVt.setLong(1, m_dbId);
			    	        insertMultiAttributeVt.setString(2, value);
			    	        if (accessor.executeUpdate(insertMultiAttributeVt) != 1) {
			    	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute vt"));
			    	            return;
			    	        }
			    		}
			    	} catch (final TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
			        }
			    }
			    else {
			    	// New entity
			    	PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwValues_insertSingleAttributes");
			    	try {
			        	if (insertSingleAttributes == null) {
			        		// The main table row has no columns of its own, so inserting it only
			        		// creates a new ID.
			        		insertSingleAttributes = accessor.createPreparedStatement("SwValues_insertSingleAttributes", accessor.createInsertRow("CMN2_SwValues", null, new String[] {  }));
			        	}
			            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
			                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
			                return;
			            }
			            // The id generated by that insert becomes this entity's id, and every row
			            // written below is keyed by it.
			            m_dbId = accessor.queryId();
			        } catch (final TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
			        }
			        // Custom attributes are saved only once the id exists.
			        dbSaveCustomAttributes();
			        // Add to lookup table
			        accessor.getPersistentEntityCache().addEntity(this);
			        // A new entity has no old rows, so each list is inserted without a prior
			        // delete. Values added while the entity was transient are written here.
			        PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("SwValues_insertMultiAttributeV");
			        try {
			            if (insertMultiAttributeV == null) {
			            	insertMultiAttributeV = accessor.createPreparedStatement("SwValues_insertMultiAttributeV", accessor.createInsertRow("ATR2_SwValues_V", null, new String[] { "SwValues_ID", "v" }));
			            }
			            for (final Numerical value : getVs()) {
			                insertMultiAttributeV.setLong(1, m_dbId);
			                insertMultiAttributeV.setString(2, value.toString());
			                if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
			                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
			                    return;
			                }
			            }
			        } catch (final TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
			        }
			        PreparedStatement insertMultiAttributeVf = accessor.getPreparedStatement("SwValues_insertMultiAttributeVf");
			        try {
			            if (insertMultiAttributeVf == null) {
			            	insertMultiAttributeVf = accessor.createPreparedStatement("SwValues_insertMultiAttributeVf", accessor.createInsertRow("ATR2_SwValues_Vf", null, new String[] { "SwValues_ID", "vf" }));
			            }
			            for (final Numerical value : getVfs()) {
			                insertMultiAttributeVf.setLong(1, m_dbId);
			                insertMultiAttributeVf.setString(2, value.toString());
			                if (accessor.executeUpdate(insertMultiAttributeVf) != 1) {
			                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
			                    return;
			                }
			            }
			        } catch (final TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
			        }
			        PreparedStatement insertMultiAttributeVt = accessor.getPreparedStatement("SwValues_insertMultiAttributeVt");
			        try {
			            if (insertMultiAttributeVt == null) {
			            	insertMultiAttributeVt = accessor.createPreparedStatement("SwValues_insertMultiAttributeVt", accessor.createInsertRow("ATR2_SwValues_Vt", null, new String[] { "SwValues_ID", "vt" }));
			            }
			            for (final String value : getVts()) {
			                insertMultiAttributeVt.setLong(1, m_dbId);
			                insertMultiAttributeVt.setString(2, value);
			                if (accessor.executeUpdate(insertMultiAttributeVt) != 1) {
			                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
			                    return;
			                }
			            }
			        } catch (final TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
			        }
			        // Children are first saved as entities, each with its back-link column set to
			        // this id. If refs includes DB_SAVE_ASSOCIATIONS, they are visited again so
			        // their own associations are stored too.
			        dbSaveVg(DB_SAVE_ENTITY);
			        dbSaveVtf(DB_SAVE_ENTITY);
			        // Store all references
			        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
			        	dbSaveVg(DB_SAVE_ASSOCIATIONS);
			        	dbSaveVtf(DB_SAVE_ASSOCIATIONS);
			        	// The parent-link saves reach a dbSet overload whose body is empty, so
			        	// nothing about the parents is written from this side.
			        	dbSaveSwAxisCont(DB_SAVE_ASSOCIATIONS);
			        	dbSaveSwValueCont(DB_SAVE_ASSOCIATIONS);
			        }
			    }
			}
			// Committed only if this call opened the transaction; otherwise the caller decides.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A rollback happens only when this call began the transaction and it is still open at
			// this point. That is the case after an early return on a failed insert, or after an
			// SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent()) {
		    return;
		}
		
		// Links are cut first. Each child gets its parent link cleared and its column nulled. If a
		// parent is set, clearing it runs the null branch of nonRecursiveSetSwAxisCont, whose
		// dbUnsetSwAxisCont calls dbDelete again. That inner call finds both parents null, deletes
		// all rows and resets the id, so the check below then returns.
		unsetAllVg();
		unsetAllVtf();
		unsetAllSwAxisCont();
		unsetAllSwValueCont();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the rows that hold this entity's id.
        dbDeleteCustomAttributes();
	    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Each value table loses its rows for this id. A failure is queued and the remaining
			// deletes still run.
			PreparedStatement removeMultiAttributeV = accessor.getPreparedStatement("SwValues_removeMultiAttributeV");
			try {
		        if (removeMultiAttributeV == null) {
		        	removeMultiAttributeV = accessor.createPreparedStatement("SwValues_removeMultiAttributeV", accessor.deleteRowById("ATR2_SwValues_V", "SwValues_ID"));
		        }
				removeMultiAttributeV.setLong(1, m_dbId);
		        accessor.executeUpdate(removeMultiAttributeV);
	        } catch (final TresosDBException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
			PreparedStatement removeMultiAttributeVf = accessor.getPreparedStatement("SwValues_removeMultiAttributeVf");
			try {
		        if (removeMultiAttributeVf == null) {
		        	removeMultiAttributeVf = accessor.createPreparedStatement("SwValues_removeMultiAttributeVf", accessor.deleteRowById("ATR2_SwValues_Vf", "SwValues_ID"));
		        }
				removeMultiAttributeVf.setLong(1, m_dbId);
		        accessor.executeUpdate(removeMultiAttributeVf);
	        } catch (final TresosDBException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
			PreparedStatement removeMultiAttributeVt = accessor.getPreparedStatement("SwValues_removeMultiAttributeVt");
			try {
		        if (removeMultiAttributeVt == null) {
		        	removeMultiAttributeVt = accessor.createPreparedStatement("SwValues_removeMultiAttributeVt", accessor.deleteRowById("ATR2_SwValues_Vt", "SwValues_ID"));
		        }
				removeMultiAttributeVt.setLong(1, m_dbId);
		        accessor.executeUpdate(removeMultiAttributeVt);
	        } catch (final TresosDBException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
	        // The main row goes last, after all the rows that reference its id.
	        try {
		    	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwValues_removeSingleAttributes");
	        	if (removeSingleAttributes == null) {
	        		removeSingleAttributes = accessor.createPreparedStatement("SwValues_removeSingleAttributes", accessor.deleteRowById("CMN2_SwValues", "ID"));
	        	}
	        	removeSingleAttributes.setLong(1, m_dbId);
	            accessor.executeUpdate(removeSingleAttributes);
	        } catch (final TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
        	if (!hasTransaction && accessor.hasTransaction()) {
        		accessor.rollbackTransaction();
        	}
        }
	    // The object leaves the cache and becomes transient again even if a delete failed. An id
	    // of -1 matches the negative-id checks in dbLoad and dbSave.
	    accessor.getPersistentEntityCache().removeEntity(this);
	    // Reset object to default
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/** {@inheritDoc} */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	

	/** Cached values of attribute "v". */
	protected List<Numerical> m_vs = null;
	
	/** Cached values of attribute "vf". */
	protected List<Numerical> m_vfs = null;
	
	/** Cached values of attribute "vt". */
	protected List<String> m_vts = null;
	
	/** Reference list for "vg". */
	private LinkedHashSet<IValueGroup> m_vgs = null;
	
	/** Reference list for "vtf". */
	private LinkedHashSet<INumericalOrText> m_vtfs = null;
	
	/** Reference for "swAxisCont". */
	private ISwAxisCont m_swAxisCont = null;
	
	/** Reference for "swValueCont". */
	private ISwValueCont m_swValueCont = null;
	
	
	/**
	 * @internal Sets the cached list of "v".
	 *
	 * @param vs New value of the list.
	 */
	protected void setVs_(final List<Numerical> vs) {
		// Replaces the cache without saving; null makes the next access read the table again.
		m_vs = vs;
	}
	
	/**
	 * @internal Returns the cached list of "v", loading it first if needed.
	 *
	 * @return Value list of "v".
	 */
	protected List<Numerical> getVs_() {
	    // Returns the live list, so changes made through it reach the database only on a later
	    // dbSave.
	    dbLoadVs();
		return m_vs;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized List<? extends Numerical> getVs() {
		// The result is a read-only view of the cached list, so later adds and removes show
		// through it.
		dbLoadVs();
		return Collections.unmodifiableList(m_vs);
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized void addV(final Numerical v) throws TresosDBException {
		// Null is refused. After the value is appended, dbSave rewrites all v rows of a saved
		// entity and does nothing for a transient one.
		Assert.assertNotNull("v", v);
	    dbLoadVs();
		try {
			m_vs.add(v);
		} catch (final ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
	    dbSave();
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized void removeV(final Numerical v) throws TresosDBException {
		Assert.assertNotNull("v", v);
	    dbLoadVs();
		// List.remove drops only the first equal element, and dbSave is skipped when nothing
		// matched. For example, with a, b, a in the list, removing a leaves b, a.
		if (m_vs.contains(v)) {
			m_vs.remove(v);
	        dbSave();
		}
	}
	
	/**
	 * @internal Flushes the cached information of v
	 */
	protected void flushV() {
	    // A null cache makes dbLoadVs query again on the next access.
	    m_vs = null;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isVOptional() {
		return true;
	}
	
	/**
	 * @internal Sets the cached list of "vf".
	 *
	 * @param vfs New value of the list.
	 */
	protected void setVfs_(final List<Numerical> vfs) {
		// Replaces the vf cache without saving; null forces a reload.
		m_vfs = vfs;
	}
	
	/**
	 * @internal Returns the cached list of "vf", loading it first if needed.
	 *
	 * @return Value list of "vf".
	 */
	protected List<Numerical> getVfs_() {
	    dbLoadVfs();
		return m_vfs;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized List<? extends Numerical> getVfs() {
		// Read-only view of the cached vf list, loaded first if needed.
		dbLoadVfs();
		return Collections.unmodifiableList(m_vfs);
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized void addVf(final Numerical vf) throws TresosDBException {
		// Null is refused. The value is appended and, for a saved entity, every vf row is written
		// again.
		Assert.assertNotNull("vf", vf);
	    dbLoadVfs();
		try {
			m_vfs.add(vf);
		} catch (final ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
	    dbSave();
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized void removeVf(final Numerical vf) throws TresosDBException {
		Assert.assertNotNull("vf", vf);
	    dbLoadVfs();
		// Only the first equal value is removed, and nothing is saved when none matched.
		if (m_vfs.contains(vf)) {
			m_vfs.remove(vf);
	        dbSave();
		}
	}
	
	/**
	 * @internal Flushes the cached information of vf
	 */
	protected void flushVf() {
	    m_vfs = null;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isVfOptional() {
		return true;
	}
	
	/**
	 * @internal Sets the cached list of "vt".
	 *
	 * @param vts New value of the list.
	 */
	protected void setVts_(final List<String> vts) {
		m_vts = vts;
	}
	
	/**
	 * @internal Returns the cached list of "vt", loading it first if needed.
	 *
	 * @return Value list of "vt".
	 */
	protected List<String> getVts_() {
	    // Returns the live vt list, loading it on first use.
	    dbLoadVts();
		return m_vts;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized List<? extends String> getVts() {
		dbLoadVts();
		return Collections.unmodifiableList(m_vts);
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized void addVt(final String vt) throws TresosDBException {
		// Null is refused. For a saved entity, dbSave then rewrites every vt row, with the strings
		// stored as given.
		Assert.assertNotNull("vt", vt);
	    dbLoadVts();
		try {
			m_vts.add(vt);
		} catch (final ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
	    dbSave();
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized void removeVt(final String vt) throws TresosDBException {
		Assert.assertNotNull("vt", vt);
	    dbLoadVts();
		// Strings compare by equals, so only the first equal one is removed, and a missing one
		// triggers no save.
		if (m_vts.contains(vt)) {
			m_vts.remove(vt);
	        dbSave();
		}
	}
	
	/**
	 * @internal Flushes the cached information of vt
	 */
	protected void flushVt() {
	    m_vts = null;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isVtOptional() {
		return true;
	}
	
	/**
	 * @internal Replaces all "vg" children.
	 *
	 * @param vgs New value of the reference.
	 */
	protected void setVgs_(final Set<IValueGroup> vgs) {
		// Each current child is removed through removeVg, which also clears the child's own link,
		// and then each new one is added. A copy is iterated because getVgs is a view of m_vgs,
		// which removeVg changes. Passing null removes all children without adding any.
		final Set<? extends IValueGroup> entities = getVgs();
		if (entities != null) {
			for (final IValueGroup entity : new ArrayList<IValueGroup>(entities)) {
				removeVg(entity);
			}
		}
		if (vgs != null) {
			for (final IValueGroup entity : vgs) {
				addVg(entity);
			}
		}
	}
	
	/**
	 * @internal Returns the loaded "vg" children.
	 *
	 * @return Reference set of "vgs".
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
    protected LinkedHashSet<ValueGroup> getVgs_() {
	    // Returns the live set; the raw cast lets it be typed as ValueGroup without making a copy.
	    dbLoadVg(false);
		return (LinkedHashSet) m_vgs;
	}
	
	/**
	 * @internal Adds a "vg" child.
	 *
	 * @param vg The IValueGroup to add.
	 */
	@Override
	public void addVg(final IValueGroup vg) throws TresosDBException {
		// Null is refused, and a child that is already present is ignored. The cast accepts only
		// ValueGroup instances; any other implementation fails with ClassCastException.
		Assert.assertNotNull("vg", vg);
	    dbLoadVg(false);
		if (m_vgs.contains(vg)) {
			return;
		}
		checkAddVg(vg);
		((ValueGroup)vg).nonRecursiveSetSwValues(this);
	}
	
	/**
	 * Adds to the set and writes the foreign key without calling back into the child. A child
	 * already in the set is not added twice, and dbSetVg skips the update for one already recorded
	 * in m_dbIsSetVgs.
	 */
	public void nonRecursiveAddVg(final IValueGroup vg) throws TresosDBException {
	    dbLoadVg(false);
		m_vgs.add(vg);
	    dbSetVg(vg);
	}
	
	/** Checks that a vg can be added. */
	private void checkAddVg(final IValueGroup vg) throws TresosDBException {
	    // A child that already sits in a database without a parent is a root and is refused, and
	    // so is a child from another database. A transient child passes both checks.
	    if (vg == null) {
	        return;
	    }
		final IClassEntity parent = ((IClassEntity)vg).modelGetParent();
		if (vg.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && vg.dbGetTresosDB() != null && dbGetTresosDB() != vg.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * @internal Removes a "vg" child.
	 *
	 * @param vg The IValueGroup to remove.
	 */
	@Override
	public void removeVg(final IValueGroup vg) throws TresosDBException {
		// A child not in the set is ignored. Otherwise the child's own link is cleared and its
		// foreign key column is nulled.
		Assert.assertNotNull("vg", vg);
	    dbLoadVg(false);
		if (m_vgs.contains(vg)) {
			m_vgs.remove(vg);
		    vg.setSwValues(null);
		    dbUnsetVg(vg);
		}
	}
	
	/**
	 * Unlike removeVg, this leaves the child's own link as it is.
	 */
	public void nonRecursiveRemoveVg(final IValueGroup vg) throws TresosDBException {
		Assert.assertNotNull("vg", vg);
	    dbLoadVg(false);
		if (m_vgs.contains(vg)) {
			m_vgs.remove(vg);
		    dbUnsetVg(vg);
		}
	}
	
	/** @internal Removes all elements. */
	protected void unsetAllVg() throws TresosDBException {
	    // The copy lets setSwValues run while the set is walked. The set is cleared only after
	    // every child has been detached.
	    dbLoadVg(false);
	    if (m_vgs == null) {
	        return;
	    }
	    for (final IValueGroup vg : new ArrayList<>(m_vgs)) {
		    vg.setSwValues(null);
		    dbUnsetVg(vg);
	    }
	    m_vgs.clear();
	}
	
	/** {@inheritDoc} */
	@Override
	public Set<? extends IValueGroup> getVgs() throws TresosDBException {
	    // Loads on first use and returns a read-only view of the live set.
	    dbLoadVg(false);
		return Collections.unmodifiableSet(m_vgs);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isVgOptional() {
		return true;
	}
	
	/**
	 * @internal Internal database save reference method for vg.
	 *
	 * @param vg The IValueGroup to add/forward
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	private void dbSetVg(final IValueGroup vg) throws TresosDBException {
	    // Writes the link with DB_SAVE_BOTH.
	    dbSetVg(vg, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the children whose ValueGroup_SwValues_ID column is known to contain this entity's id.
	 * dbSetVg skips the update for them, and dbUnsetVg nulls the column only for them.
	 */
	private HashSet<IValueGroup> m_dbIsSetVgs = new HashSet<>(4);
	/**
	 * @internal Internal database save reference method for vg.
	 *
	 * @param vg The IValueGroup to add
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	private void dbSetVg(final IValueGroup vg, final int ref) throws TresosDBException {
		// A transient entity writes nothing here; dbSaveVg replays the whole set once this entity
		// has an id.
		if (dbIsPersistent()) {
        	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	synchronized (accessor) {
        	    // A transient child is saved first, so that it has an id for the update below. A
        	    // saved child is saved again only on an associations pass.
        	    if (!vg.dbIsPersistent()) {
        	        ((IPersistentEntity)vg).dbSave(m_tresosDB, ref);
        	    } else if (ref == DB_SAVE_ASSOCIATIONS) {
        	        ((IPersistentEntity)vg).dbSave(m_tresosDB, ref);
        	    }
        	    if (m_dbIsSetVgs.contains(vg)) {
        	        return;
        	    }
				final long otherId = vg.dbGetId();
	            PreparedStatement query = accessor.getPreparedStatement("SwValues_dbSetVg");
				try {
		            if (query == null) {
		                query = accessor.createPreparedStatement("SwValues_dbSetVg",accessor.createUpdateRow("CMN2_ValueGroup", "ID", null,new String[] { "ValueGroup_SwValues_ID" }));
		            }
		            // Parameter 1 is the new column value, this entity's id, and parameter 2
		            // selects the child's row by its ID.
		            query.setLong(1, m_dbId);
		            query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// The child is recorded only after the update went through, so a failed update
					// is tried again on the next call.
					m_dbIsSetVgs.add(vg);
				} catch (final SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
        	}
		}
	}
	
	/**
	 * @internal Internal database method that removes the reference to vg.
	 *
	 * @param vg The IValueGroup to be removed
	 */
	private void dbUnsetVg(final IValueGroup vg) {
		// The column is nulled only when both sides are saved and the link was recorded as set.
		// The record entry is dropped in every case.
		if (dbIsPersistent() && vg.dbIsPersistent()) {
		    if (m_dbIsSetVgs.contains(vg)) {
		        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		    synchronized (accessor) {
    				final long otherId = vg.dbGetId();
    		        PreparedStatement query = accessor.getPreparedStatement("SwValues_dbSetVg");
    				try {
    		            if (query == null) {
    		                query = accessor.createPreparedStatement("SwValues_dbSetVg",accessor.createUpdateRow("CMN2_ValueGroup", "ID", null,new String[] { "ValueGroup_SwValues_ID" }));
    		            }
                        // Uses the same statement as dbSetVg, bound with SQL NULL, so the child's
                        // row no longer points here.
                        query.setNull(1, Types.INTEGER);
    		            query.setLong(2, otherId);
    					dbExecuteUpdate(query);
    				} catch (final SQLException e) {
    		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				} catch (final TresosDBException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				}
    		    }
		    }
		}
		m_dbIsSetVgs.remove(vg);
	}
	
	/**
	 * @internal Internal database load reference method for vg.
	 *
	 * @param recurse Forces the references to be reloaded even if they are already loaded.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
    protected void dbLoadVg(final boolean recurse) {
		// Loads the vg children of every SwValues in one pass. One query returns all ValueGroup
		// rows with a link, each link id picks its owner from the cache, and cache slot 0 flags
		// the pass as done for this database.
		if (dbIsPersistent()) {
        	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized (accessor) {
		        if (cache.isLoaded(dbGetType(), 0)) {
		            // Once the pass has run, an instance that none of the rows named just gets an
		            // empty set. With recurse, the flag is ignored and this instance's set is
		            // rebuilt.
		            if (!recurse) {
		                if (m_vgs == null) {
		                    m_vgs = new LinkedHashSet();
		                }
		                return;
		            }
		            m_vgs = null;
		        }
	            // No extra ValueGroup columns are requested.
	            final List<String> dbLoadAttributesVg = Arrays.asList();
	            PreparedStatement query = accessor.getPreparedStatement("SwValues_dbLoadVg");
				try {
		            if (query == null) {
		                query = accessor.createPreparedStatement("SwValues_dbLoadVg",accessor.createSelectRow("CMN2_ValueGroup", "ID", null,"ValueGroup_SwValues_ID", dbLoadAttributesVg.toArray(new String[dbLoadAttributesVg.size()])));
		            }
		            final List<Pair<Long, IValueGroup>> referencedIds = new ArrayList<>();
		            // Each pair holds the owner's SwValues id first and the loaded child second,
		            // which is how the loop below reads them.
		            ValueGroup.dbClassLoadValueGroup(m_tresosDB, query, dbLoadAttributesVg, recurse, referencedIds);
		            boolean isDbClassLoadSwValues = false;
		            for (final Pair<Long, IValueGroup> referencedId : referencedIds) {
		        	    final long id = referencedId.getFirst().longValue();
	                    ISwValues other = (ISwValues)cache.getEntity(dbGetType(), id);
                        // An owner missing from the cache triggers one bulk load of all SwValues;
                        // the flag limits it to once per pass. Passing recurse false keeps that
                        // load from calling dbLoadReferenced, which would re-enter this method.
                        // For example, if owners 5 and 9 are both missing, the load runs for 5 and
                        // 9 is then found.
                        if (other == null && !isDbClassLoadSwValues) {
                            dbClassLoadSwValues(m_tresosDB, false);
                            isDbClassLoadSwValues = true;
                            other = (ISwValues)cache.getEntity(dbGetType(), id);
                        }
        	            // An owner that is still not found is skipped. A found owner gets the
        	            // child added to its set and to its m_dbIsSetVgs, since the column already
        	            // holds its id.
        	            if (other instanceof SwValues) {
                            if (((SwValues)other).m_vgs == null) {
                                ((SwValues)other).m_vgs = new LinkedHashSet();
                            }
                            ((SwValues)other).m_vgs.add(referencedId.getLast());
                            ((SwValues)other).m_dbIsSetVgs.add(referencedId.getLast());
        	            }
		            }
		            // The flag is set after the loop, so a TresosDBException from the query leaves
		            // it clear and the next call retries.
		            cache.setLoaded(dbGetType(), 0);
	            } catch (final TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
		    }
		}
		// Covers a transient entity and a failed query, so m_vgs is never null after this method.
		synchronized (this) {
			if (m_vgs == null) {
				m_vgs = new LinkedHashSet();
			}
        }
	}
	
	/**
	 * @internal Database save method for "vg".
	 *
	 * @param ref The save references flag.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void dbSaveVg(final int ref) throws TresosDBException {
		// Only a saved entity writes links. A null set means nothing was loaded or added, so an
		// empty set is installed and nothing is written.
		if (dbIsPersistent()) {
		    if (m_vgs != null) {
		    	for (final IValueGroup o : m_vgs) {
		    	    dbSetVg(o, ref);
		    	}
		    } else {
		        m_vgs = new LinkedHashSet();
		    }
		}
	}
	
	/**
	 * @internal Replaces all "vtf" children.
	 *
	 * @param vtfs New value of the reference.
	 */
	protected void setVtfs_(final Set<INumericalOrText> vtfs) {
		// Same replace-all as for vg: each current child is removed over a copy, then each new one
		// is added.
		final Set<? extends INumericalOrText> entities = getVtfs();
		if (entities != null) {
			for (final INumericalOrText entity : new ArrayList<INumericalOrText>(entities)) {
				removeVtf(entity);
			}
		}
		if (vtfs != null) {
			for (final INumericalOrText entity : vtfs) {
				addVtf(entity);
			}
		}
	}
	
	/**
	 * @internal Returns the loaded "vtf" children.
	 *
	 * @return Reference set of "vtfs".
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
    protected LinkedHashSet<NumericalOrText> getVtfs_() {
	    dbLoadVtf(false);
		return (LinkedHashSet) m_vtfs;
	}
	
	/**
	 * @internal Adds a "vtf" child.
	 *
	 * @param vtf The INumericalOrText to add.
	 */
	@Override
	public void addVtf(final INumericalOrText vtf) throws TresosDBException {
		// Null is refused and a child already present is ignored. The cast accepts only
		// NumericalOrText instances.
		Assert.assertNotNull("vtf", vtf);
	    dbLoadVtf(false);
		if (m_vtfs.contains(vtf)) {
			return;
		}
		checkAddVtf(vtf);
		((NumericalOrText)vtf).nonRecursiveSetSwValues(this);
	}
	
	/**
	 * Adds to the set and writes the foreign key without calling back into the child.
	 */
	public void nonRecursiveAddVtf(final INumericalOrText vtf) throws TresosDBException {
	    dbLoadVtf(false);
		m_vtfs.add(vtf);
	    dbSetVtf(vtf);
	}
	
	/** Checks that a vtf can be added. */
	private void checkAddVtf(final INumericalOrText vtf) throws TresosDBException {
	    // Same root and database checks as for vg children.
	    if (vtf == null) {
	        return;
	    }
		final IClassEntity parent = ((IClassEntity)vtf).modelGetParent();
		if (vtf.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && vtf.dbGetTresosDB() != null && dbGetTresosDB() != vtf.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * @internal Removes a "vtf" child.
	 *
	 * @param vtf The INumericalOrText to remove.
	 */
	@Override
	public void removeVtf(final INumericalOrText vtf) throws TresosDBException {
		Assert.assertNotNull("vtf", vtf);
	    dbLoadVtf(false);
		// A child not in the set is ignored. Otherwise its own link is cleared and its column is
		// nulled.
		if (m_vtfs.contains(vtf)) {
			m_vtfs.remove(vtf);
		    vtf.setSwValues(null);
		    dbUnsetVtf(vtf);
		}
	}
	
	/**
	 * Unlike removeVtf, this leaves the child's own link as it is.
	 */
	public void nonRecursiveRemoveVtf(final INumericalOrText vtf) throws TresosDBException {
		Assert.assertNotNull("vtf", vtf);
	    dbLoadVtf(false);
		if (m_vtfs.contains(vtf)) {
			m_vtfs.remove(vtf);
		    dbUnsetVtf(vtf);
		}
	}
	
	/** @internal Removes all elements. */
	protected void unsetAllVtf() throws TresosDBException {
	    dbLoadVtf(false);
	    if (m_vtfs == null) {
	        return;
	    }
	    // Iterates over a copy, detaching each child, and clears the set afterwards.
	    for (final INumericalOrText vtf : new ArrayList<>(m_vtfs)) {
		    vtf.setSwValues(null);
		    dbUnsetVtf(vtf);
	    }
	    m_vtfs.clear();
	}
	
	/** {@inheritDoc} */
	@Override
	public Set<? extends INumericalOrText> getVtfs() throws TresosDBException {
	    dbLoadVtf(false);
		return Collections.unmodifiableSet(m_vtfs);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isVtfOptional() {
		return true;
	}
	
	/**
	 * @internal Internal database save reference method for vtf.
	 *
	 * @param vtf The INumericalOrText to add/forward
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	private void dbSetVtf(final INumericalOrText vtf) throws TresosDBException {
	    dbSetVtf(vtf, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the children whose NumericalOrText_SwValues_ID column is known to contain this id. It
	 * controls the update in dbSetVtf and dbUnsetVtf, as m_dbIsSetVgs does for vg.
	 */
	private HashSet<INumericalOrText> m_dbIsSetVtfs = new HashSet<>(4);
	/**
	 * @internal Internal database save reference method for vtf.
	 *
	 * @param vtf The INumericalOrText to add
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	private void dbSetVtf(final INumericalOrText vtf, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
        	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	synchronized (accessor) {
        	    // A transient child is saved before its id is used; a saved child is saved again
        	    // only on an associations pass.
        	    if (!vtf.dbIsPersistent()) {
        	        ((IPersistentEntity)vtf).dbSave(m_tresosDB, ref);
        	    } else if (ref == DB_SAVE_ASSOCIATIONS) {
        	        ((IPersistentEntity)vtf).dbSave(m_tresosDB, ref);
        	    }
        	    if (m_dbIsSetVtfs.contains(vtf)) {
        	        return;
        	    }
				final long otherId = vtf.dbGetId();
	            PreparedStatement query = accessor.getPreparedStatement("SwValues_dbSetVtf");
				try {
		            if (query == null) {
		                query = accessor.createPreparedStatement("SwValues_dbSetVtf",accessor.createUpdateRow("CMN2_NumericalOrText", "ID", null,new String[] { "NumericalOrText_SwValues_ID" }));
		            }
		            query.setLong(1, m_dbId);
		            query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// The child is recorded only after a successful update.
					m_dbIsSetVtfs.add(vtf);
				} catch (final SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
        	}
		}
	}
	
	/**
	 * @internal Internal database method that removes the reference to vtf.
	 *
	 * @param vtf The INumericalOrText to be removed
	 */
	private void dbUnsetVtf(final INumericalOrText vtf) {
		// Nulls the column only for a recorded link between two saved entities; the record entry
		// is always dropped.
		if (dbIsPersistent() && vtf.dbIsPersistent()) {
		    if (m_dbIsSetVtfs.contains(vtf)) {
		        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		    synchronized (accessor) {
    				final long otherId = vtf.dbGetId();
    		        PreparedStatement query = accessor.getPreparedStatement("SwValues_dbSetVtf");
    				try {
    		            if (query == null) {
    		                query = accessor.createPreparedStatement("SwValues_dbSetVtf",accessor.createUpdateRow("CMN2_NumericalOrText", "ID", null,new String[] { "NumericalOrText_SwValues_ID" }));
    		            }
                        query.setNull(1, Types.INTEGER);
    		            query.setLong(2, otherId);
    					dbExecuteUpdate(query);
    				} catch (final SQLException e) {
    		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				} catch (final TresosDBException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				}
    		    }
		    }
		}
		m_dbIsSetVtfs.remove(vtf);
	}
	
	/**
	 * @internal Internal database load reference method for vtf.
	 *
	 * @param recurse Forces the references to be reloaded even if they are already loaded.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
    protected void dbLoadVtf(final boolean recurse) {
		// Bulk load of the vtf children of every SwValues, flagged in cache slot 1; it follows the
		// vg pass step for step.
		if (dbIsPersistent()) {
        	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized (accessor) {
		        if (cache.isLoaded(dbGetType(), 1)) {
		            if (!recurse) {
		                if (m_vtfs == null) {
		                    m_vtfs = new LinkedHashSet();
		                }
		                return;
		            }
		            m_vtfs = null;
		        }
	            // The vf and vt columns of each NumericalOrText row are passed to its loader along
	            // with the query.
	            final List<String> dbLoadAttributesVtf = Arrays.asList("vf","vt");
	            PreparedStatement query = accessor.getPreparedStatement("SwValues_dbLoadVtf");
				try {
		            if (query == null) {
		                query = accessor.createPreparedStatement("SwValues_dbLoadVtf",accessor.createSelectRow("CMN2_NumericalOrText", "ID", null,"NumericalOrText_SwValues_ID", dbLoadAttributesVtf.toArray(new String[dbLoadAttributesVtf.size()])));
		            }
		            final List<Pair<Long, INumericalOrText>> referencedIds = new ArrayList<>();
		            NumericalOrText.dbClassLoadNumericalOrText(m_tresosDB, query, dbLoadAttributesVtf, recurse, referencedIds);
		            boolean isDbClassLoadSwValues = false;
		            for (final Pair<Long, INumericalOrText> referencedId : referencedIds) {
		        	    final long id = referencedId.getFirst().longValue();
	                    ISwValues other = (ISwValues)cache.getEntity(dbGetType(), id);
                        // SwValues is bulk-loaded at most once per pass, with recurse false so
                        // that the load does not re-enter this loader.
                        if (other == null && !isDbClassLoadSwValues) {
                            dbClassLoadSwValues(m_tresosDB, false);
                            isDbClassLoadSwValues = true;
                            other = (ISwValues)cache.getEntity(dbGetType(), id);
                        }
        	            if (other instanceof SwValues) {
                            if (((SwValues)other).m_vtfs == null) {
                                ((SwValues)other).m_vtfs = new LinkedHashSet();
                            }
                            ((SwValues)other).m_vtfs.add(referencedId.getLast());
                            ((SwValues)other).m_dbIsSetVtfs.add(referencedId.getLast());
        	            }
		            }
		            // The slot is flagged only after every pair has been attached to its owner.
		            cache.setLoaded(dbGetType(), 1);
	            } catch (final TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
		    }
		}
		// Guarantees a non-null set afterwards, also for a transient entity.
		synchronized (this) {
			if (m_vtfs == null) {
				m_vtfs = new LinkedHashSet();
			}
        }
	}
	
	/**
	 * @internal Database save method for "vtf".
	 *
	 * @param ref The save references flag.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void dbSaveVtf(final int ref) throws TresosDBException {
		// Writes each child's link when this entity is saved; a null set is replaced by an empty
		// one.
		if (dbIsPersistent()) {
		    if (m_vtfs != null) {
		    	for (final INumericalOrText o : m_vtfs) {
		    	    dbSetVtf(o, ref);
		    	}
		    } else {
		        m_vtfs = new LinkedHashSet();
		    }
		}
	}
	
	/**
	 * @internal Sets the "swAxisCont" parent.
	 *
	 * @param swAxisCont New value of the reference.
	 */
	protected void setSwAxisCont_(final ISwAxisCont swAxisCont) {
		// Goes through the public setter, so its checks and two-way linking apply.
		setSwAxisCont(swAxisCont);
	}
	
	/**
	 * @internal Returns the "swAxisCont" parent.
	 *
	 * @return Reference of "swAxisCont".
	 */
	protected SwAxisCont getSwAxisCont_() {
	    // Cast to the implementation class; null when no parent is linked.
	    dbLoadSwAxisCont(false);
		return (SwAxisCont)m_swAxisCont;
	}
	
	/** {@inheritDoc} */
	@Override
	public void setSwAxisCont(final ISwAxisCont swAxisCont) throws TresosDBException {
		// Setting the current parent again does nothing. Otherwise the new parent is checked
		// before any link changes.
		dbLoadSwAxisCont(false);
		if (m_swAxisCont == swAxisCont) {
			return;
		}
		checkSetSwAxisCont(swAxisCont);
		nonRecursiveSetSwAxisCont(swAxisCont);
	}
	
	/**
	 * Skips the checks done in setSwAxisCont and returns at once when the parent does not change.
	 */
	public void nonRecursiveSetSwAxisCont(final ISwAxisCont swAxisCont) throws TresosDBException {
		dbLoadSwAxisCont(false);
        if (m_swAxisCont == swAxisCont) {
            return;
        }
        // The old parent drops its link first, so it no longer points here after the switch.
        final ISwAxisCont old = m_swAxisCont;
        // Resolve association
        if (old instanceof SwAxisCont) {
            ((SwAxisCont)old).nonRecursiveSetSwValuesPhys(null);
        }
		// Clearing the parent deletes this entity, because dbUnsetSwAxisCont calls dbDelete.
		// dbSetTresosDB(null) follows; it returns at once when dbDelete has already cleared
		// m_tresosDB.
		if (swAxisCont == null) {
			m_swAxisCont = null;
			dbUnsetSwAxisCont(old);
		    dbSetTresosDB(null);
	    }
		m_swAxisCont = swAxisCont;
		if (m_swAxisCont != null) {
			// A parent that already holds another SwValues takes the link away from that one
			// first, since a parent has a single SwValues link. The parent is then pointed at this
			// entity.
			if (m_swAxisCont.getSwValuesPhys() instanceof SwValues) {
		        ((SwValues)m_swAxisCont.getSwValuesPhys()).nonRecursiveSetSwAxisCont(null);
		    }
		    if (m_swAxisCont instanceof SwAxisCont) {
		        ((SwAxisCont)m_swAxisCont).nonRecursiveSetSwValuesPhys(this);
		    }
			// This entity and its loaded children move to the parent's database. dbSetSwAxisCont
			// then writes nothing, because its two-argument form is empty.
			dbSetTresosDB(m_swAxisCont.dbGetTresosDB());
            dbSetSwAxisCont(m_swAxisCont);
		}
	}
	
	/**
	 * Clearing with null always passes. A saved entity without a parent is a root and may not get
	 * one, and a parent from another database is refused.
	 */
	private void checkSetSwAxisCont(final ISwAxisCont swAxisCont) throws TresosDBException {
		if (swAxisCont == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swAxisCont.dbGetTresosDB() != null && dbGetTresosDB() != swAxisCont.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/** @internal Removes all elements. */
	protected void unsetAllSwAxisCont() throws TresosDBException {
		// If a parent is set, this ends in dbDelete through the null branch of
		// nonRecursiveSetSwAxisCont.
		setSwAxisCont(null);
	}
	
	/** {@inheritDoc} */
	@Override
	public ISwAxisCont getSwAxisCont() throws TresosDBException {
		dbLoadSwAxisCont(false);
		// Null when no parent is linked; may run the bulk parent query first.
		return m_swAxisCont;
	}
	
	/** {@inheritDoc} */
	@Override
	public ISwAxisCont getValidSwAxisCont() throws TresosDBException {
		// Throws the invalid-query exception instead of returning null.
		if (!isSwAxisContValid()) {
			throw newInvalidQueryException("SwAxisCont");
		}
		return getSwAxisCont();
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isSwAxisContValid() throws TresosDBException {
		dbLoadSwAxisCont(false);
		// The link counts as valid when a parent is set.
		return m_swAxisCont != null;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isSwAxisContOptional() {
		return true;
	}
	
	/**
	 * @internal Internal database save reference method for swAxisCont.
	 *
	 * @param swAxisCont The ISwAxisCont to add/forward
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	private void dbSetSwAxisCont(final ISwAxisCont swAxisCont) throws TresosDBException {
	    dbSetSwAxisCont(swAxisCont, DB_SAVE_BOTH);
	}
	
	/**
	 * @internal Internal database save reference method for swAxisCont; the reference is not stored on this side.
	 *
	 * @param swAxisCont The ISwAxisCont to add
	 */
	private void dbSetSwAxisCont(final ISwAxisCont swAxisCont, final int ref) throws TresosDBException {
	}
	
	/**
	 * @internal Deletes this entity when it is detached from its swAxisCont.
	 *
	 * @param swAxisCont The ISwAxisCont to be removed
	 */
	private void dbUnsetSwAxisCont(final ISwAxisCont swAxisCont) {
		// Detaching this entity from its swAxisCont parent deletes it together with its rows.
		dbDelete();
	}
	
	/**
	 * @internal Internal database load reference method for swAxisCont.
	 *
	 * @param recurse Forces the reference to be reloaded even if it is already loaded.
	 */
	protected void dbLoadSwAxisCont(final boolean recurse) throws TresosDBException {
		// Loads the swAxisCont link of every SwValues through one join on SwValues_SwAxisCont_ID
		// and flags cache slot 2. Unlike the child loaders, it runs again when recurse is set,
		// even if the slot is flagged.
		if (dbIsPersistent()) {
	    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized (accessor) {
		        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
		            // These SwAxisCont columns are passed to its loader along with the query.
		            final List<String> dbLoadAttributesSwAxisCont = Arrays.asList("category","swAxisIndex","unitDisplayName");
		            PreparedStatement query = accessor.getPreparedStatement("SwValues_dbLoadSwAxisCont");
    		        try {
    		            if (query == null) {
    		                query = accessor.createPreparedStatement("SwValues_dbLoadSwAxisCont",accessor.createSelectIdsFromJoin("CMN2_SwAxisCont", "ID", null,"CMN2_SwValues", "ID", "SwValues_SwAxisCont_ID", dbLoadAttributesSwAxisCont.toArray(new String[dbLoadAttributesSwAxisCont.size()])));
    		            }
    		            final List<Pair<Long, ISwAxisCont>> referencedIds = new ArrayList<>();
    		            SwAxisCont.dbClassLoadSwAxisCont(m_tresosDB, query, dbLoadAttributesSwAxisCont, recurse, referencedIds);
    		            // Only this instance is reset before the loop. Any instance that a row
    		            // names gets its link set, and the others keep theirs.
    		            m_swAxisCont = null;
    		            boolean isDbClassLoadSwValues = false;
    		            for (final Pair<Long, ISwAxisCont> referencedId : referencedIds) {
    		        	    final long id = referencedId.getFirst().longValue();
    	                    ISwValues other = (ISwValues)cache.getEntity(dbGetType(), id);
    	                    if (other == null && !isDbClassLoadSwValues) {
    	                        // SwValues is bulk-loaded at most once per pass, with recurse
    	                        // false.
    	                        dbClassLoadSwValues(m_tresosDB, false);
    	                        isDbClassLoadSwValues = true;
    	                        other = (ISwValues)cache.getEntity(dbGetType(), id);
    	                    }
    		                if (other instanceof SwValues) {
    		                    ((SwValues)other).m_swAxisCont = (ISwAxisCont)referencedId.getLast();
    		                }
    		            }
    		            // A TresosDBException leaves the slot clear, so the next access queries
    		            // again.
    		            cache.setLoaded(dbGetType(), 2);
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
		        }
		    }
		}
	}
	
	/**
	 * @internal Database save method for "swAxisCont".
	 *
	 * @param ref The save references flag.
	 */
	protected void dbSaveSwAxisCont(final int ref) throws TresosDBException {
		// Reaches the empty dbSetSwAxisCont overload, so nothing is written for this link.
		if (dbIsPersistent()) {
		    if (m_swAxisCont != null) {
		        dbSetSwAxisCont(m_swAxisCont, ref);
		    }
		}
	}
	
	/**
	 * @internal Sets the "swValueCont" parent.
	 *
	 * @param swValueCont New value of the reference.
	 */
	protected void setSwValueCont_(final ISwValueCont swValueCont) {
		// Delegates to setSwValueCont together with its checks.
		setSwValueCont(swValueCont);
	}
	
	/**
	 * @internal Returns the "swValueCont" parent.
	 *
	 * @return Reference of "swValueCont".
	 */
	protected SwValueCont getSwValueCont_() {
	    // Cast to the implementation class; null when no parent is linked.
	    dbLoadSwValueCont(false);
		return (SwValueCont)m_swValueCont;
	}
	
	/** {@inheritDoc} */
	@Override
	public void setSwValueCont(final ISwValueCont swValueCont) throws TresosDBException {
		// Setting the same parent is a no-op; a new parent is checked before anything changes.
		dbLoadSwValueCont(false);
		if (m_swValueCont == swValueCont) {
			return;
		}
		checkSetSwValueCont(swValueCont);
		nonRecursiveSetSwValueCont(swValueCont);
	}
	
	/**
	 * Unchecked form of setSwValueCont; it stops early when the parent is unchanged.
	 */
	public void nonRecursiveSetSwValueCont(final ISwValueCont swValueCont) throws TresosDBException {
		dbLoadSwValueCont(false);
        if (m_swValueCont == swValueCont) {
            return;
        }
        // The old parent is told to drop its link before this side changes.
        final ISwValueCont old = m_swValueCont;
        // Resolve association
        if (old instanceof SwValueCont) {
            ((SwValueCont)old).nonRecursiveSetSwValuesPhys(null);
        }
		// A null parent deletes this entity through dbUnsetSwValueCont and then resets its
		// database to null.
		if (swValueCont == null) {
			m_swValueCont = null;
			dbUnsetSwValueCont(old);
		    dbSetTresosDB(null);
	    }
		m_swValueCont = swValueCont;
		if (m_swValueCont != null) {
			// A parent that held another SwValues detaches that one first, then links to this
			// entity.
			if (m_swValueCont.getSwValuesPhys() instanceof SwValues) {
		        ((SwValues)m_swValueCont.getSwValuesPhys()).nonRecursiveSetSwValueCont(null);
		    }
		    if (m_swValueCont instanceof SwValueCont) {
		        ((SwValueCont)m_swValueCont).nonRecursiveSetSwValuesPhys(this);
		    }
			// This entity joins the parent's database along with its loaded children.
			dbSetTresosDB(m_swValueCont.dbGetTresosDB());
            dbSetSwValueCont(m_swValueCont);
		}
	}
	
	/**
	 * Null always passes; a saved root and a parent from another database are refused.
	 */
	private void checkSetSwValueCont(final ISwValueCont swValueCont) throws TresosDBException {
		if (swValueCont == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swValueCont.dbGetTresosDB() != null && dbGetTresosDB() != swValueCont.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/** @internal Removes all elements. */
	protected void unsetAllSwValueCont() throws TresosDBException {
		// With a parent set, this deletes the entity through the null branch.
		setSwValueCont(null);
	}
	
	/** {@inheritDoc} */
	@Override
	public ISwValueCont getSwValueCont() throws TresosDBException {
		dbLoadSwValueCont(false);
		return m_swValueCont;
	}
	
	/** {@inheritDoc} */
	@Override
	public ISwValueCont getValidSwValueCont() throws TresosDBException {
		// Throws instead of returning null when no parent is linked.
		if (!isSwValueContValid()) {
			throw newInvalidQueryException("SwValueCont");
		}
		return getSwValueCont();
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isSwValueContValid() throws TresosDBException {
		dbLoadSwValueCont(false);
		return m_swValueCont != null;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isSwValueContOptional() {
		return true;
	}
	
	/**
	 * @internal Internal database save reference method for swValueCont.
	 *
	 * @param swValueCont The ISwValueCont to add/forward
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	private void dbSetSwValueCont(final ISwValueCont swValueCont) throws TresosDBException {
	    dbSetSwValueCont(swValueCont, DB_SAVE_BOTH);
	}
	
	/**
	 * @internal Internal database save reference method for swValueCont; the reference is not stored on this side.
	 *
	 * @param swValueCont The ISwValueCont to add
	 */
	private void dbSetSwValueCont(final ISwValueCont swValueCont, final int ref) throws TresosDBException {
	}
	
	/**
	 * @internal Deletes this entity when it is detached from its swValueCont.
	 *
	 * @param swValueCont The ISwValueCont to be removed
	 */
	private void dbUnsetSwValueCont(final ISwValueCont swValueCont) {
		// Detaching this entity from its swValueCont parent deletes it together with its rows.
		dbDelete();
	}
	
	/**
	 * @internal Internal database load reference method for swValueCont.
	 *
	 * @param recurse Forces the reference to be reloaded even if it is already loaded.
	 */
	protected void dbLoadSwValueCont(final boolean recurse) throws TresosDBException {
		// Bulk load of the swValueCont link of every SwValues, joined on SwValues_SwValueCont_ID
		// and flagged in cache slot 3.
		if (dbIsPersistent()) {
	    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized (accessor) {
		        if (recurse || !cache.isLoaded(dbGetType(), 3)) {
		            final List<String> dbLoadAttributesSwValueCont = Arrays.asList("unitDisplayName");
		            PreparedStatement query = accessor.getPreparedStatement("SwValues_dbLoadSwValueCont");
    		        try {
    		            if (query == null) {
    		                query = accessor.createPreparedStatement("SwValues_dbLoadSwValueCont",accessor.createSelectIdsFromJoin("CMN2_SwValueCont", "ID", null,"CMN2_SwValues", "ID", "SwValues_SwValueCont_ID", dbLoadAttributesSwValueCont.toArray(new String[dbLoadAttributesSwValueCont.size()])));
    		            }
    		            final List<Pair<Long, ISwValueCont>> referencedIds = new ArrayList<>();
    		            SwValueCont.dbClassLoadSwValueCont(m_tresosDB, query, dbLoadAttributesSwValueCont, recurse, referencedIds);
    		            // Reset before the loop; the loop sets it again if a row names this
    		            // entity.
    		            m_swValueCont = null;
    		            boolean isDbClassLoadSwValues = false;
    		            for (final Pair<Long, ISwValueCont> referencedId : referencedIds) {
    		        	    final long id = referencedId.getFirst().longValue();
    	                    ISwValues other = (ISwValues)cache.getEntity(dbGetType(), id);
    	                    if (other == null && !isDbClassLoadSwValues) {
    	                        dbClassLoadSwValues(m_tresosDB, false);
    	                        isDbClassLoadSwValues = true;
    	                        other = (ISwValues)cache.getEntity(dbGetType(), id);
    	                    }
    		                if (other instanceof SwValues) {
    		                    ((SwValues)other).m_swValueCont = (ISwValueCont)referencedId.getLast();
    		                }
    		            }
    		            // The slot is flagged only after all pairs have been applied.
    		            cache.setLoaded(dbGetType(), 3);
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
		        }
		    }
		}
	}
	
	/**
	 * @internal Database save method for "swValueCont".
	 *
	 * @param ref The save references flag.
	 */
	protected void dbSaveSwValueCont(final int ref) throws TresosDBException {
		// Nothing is written, because the two-argument dbSetSwValueCont is empty.
		if (dbIsPersistent()) {
		    if (m_swValueCont != null) {
		        dbSetSwValueCont(m_swValueCont, ref);
		    }
		}
	}
	
	/** Returns the entity types that may contain this entity. */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A fixed list of the container interfaces reported for this type; modelGetParent itself
		// looks only at the two parent links.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, IApplicationValueSpecification.class, IArrayValueSpecification.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, IBulkNvDataDescriptor.class, ICalibrationParameterValue.class, ICalibrationParameterValueSet.class, IClientServerInterface.class, IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, ICompositeRuleBasedValueSpecification.class, IConstantSpecification.class, ICryptoServiceKey.class, IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataCondition.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, INonqueuedReceiverComSpec.class, INonqueuedSenderComSpec.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, INvProvideComSpec.class, INvRequireComSpec.class, IParameterAccess.class, IParameterDataPrototype.class, IParameterInterface.class, IParameterProvideComSpec.class, IParameterRequireComSpec.class, IParameterSwComponentType.class, IPerInstanceMemory.class, IPortAPIOption.class, IPortDefinedArgumentValue.class, IReceiverComSpec.class, IRecordValueSpecification.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class, ISwAxisCont.class, ISwComponentType.class, ISwDataDefProps.class, ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwValueCont.class, ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class, IVariableDataPrototype.class);
	}
	
	/** {@inheritDoc} */
	@Override
	public IClassEntity modelGetParent() {
	    IClassEntity parent;
	    // swAxisCont wins when both links are set, and each lookup may query the database first.
	    parent = (IClassEntity)getSwAxisCont();
	    if (parent != null) {
	        return parent;
	    }
	    parent = (IClassEntity)getSwValueCont();
	    if (parent != null) {
	        return parent;
	    }
		return null;
	}
	
	/** {@inheritDoc} */
	public boolean modelHasParent() {
		// True when either parent link is set.
		return modelGetParent() != null;
	}
	
	/** {@inheritDoc} */
	@Override
	public IClassEntity newInstance() {
		// Returns a transient instance with no id and no database.
		return new SwValues();
	}
	
	/** {@inheritDoc} */
	@Override
	public String modelGetName(final IClassEntity entity) {
		// A child is named only if its own parent link points back here; any other entity gets
		// null.
		if (entity instanceof IValueGroup && entity.modelGetParent() == this) {
			return "vg";
		}
		if (entity instanceof INumericalOrText && entity.modelGetParent() == this) {
			return "vtf";
		}
		return null;
	}
	
	/** {@inheritDoc} */
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	
	private static List<String> s_modelChildNames = null;
	
	/** {@inheritDoc} */
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and shared by all instances. Two threads racing here build equal
		// lists, so either result can be used.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList("vg","vtf");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<>();
	    // vg children come before vtf children, and each group is in set insertion order.
	    results.addAll(getVgs_());
	    results.addAll(getVtfs_());
    	return results;
	}
	
	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<>();
	    // A null name throws NullPointerException from the string switch; an unknown name throws
	    // TresosDBException.
	    switch (name) {
	    	case "vg": results.addAll(getVgs_()); break;
	    	case "vtf": results.addAll(getVtfs_()); break;
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	    return results;
	}
	
	/** {@inheritDoc} */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
	    switch (name) {
	    	// The type is checked before adding, so a wrong child fails with CODE_INVALID_TYPE
	    	// rather than a ClassCastException.
	    	case "vg": if (!(child instanceof IValueGroup)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueGroup.class.getSimpleName()); } addVg((IValueGroup)child); break;
	    	case "vtf": if (!(child instanceof INumericalOrText)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INumericalOrText.class.getSimpleName()); } addVtf((INumericalOrText)child); break;
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}
	
	/** {@inheritDoc} */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
	    switch (name) {
	    	// Same type check before removal; removeVg and removeVtf ignore a child that is not
	    	// present.
	    	case "vg": if (!(child instanceof IValueGroup)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueGroup.class.getSimpleName()); } removeVg((IValueGroup)child); break;
	    	case "vtf": if (!(child instanceof INumericalOrText)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INumericalOrText.class.getSimpleName()); } removeVtf((INumericalOrText)child); break;
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {
	    switch (name) {
	    	// Both child kinds are held in sets of many, so neither is single-valued.
	    	case "vg": return false;
	    	case "vtf": return false;
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
	    switch (name) {
	    	case "vg": return false;
	    	case "vtf": return false;
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildOrdered(final String name) {
	    switch (name) {
	    	// Neither child kind is reported as ordered.
	    	case "vg": return false;
	    	case "vtf": return false;
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}
	
	public Class<?> modelGetChildType(final String name) {
	    switch (name) {
	    	case "vg": return IValueGroup.class;
	    	case "vtf": return INumericalOrText.class;
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}
	
	/** {@inheritDoc} */
	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references, so the list is empty and every name-based
		// reference query below throws.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}
	
	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
	    // The switch has only a default, so every name is rejected.
	    switch (name) {
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
	    switch (name) {
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
	    switch (name) {
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}
	
	/** {@inheritDoc} */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
	    switch (name) {
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}
	
	/** {@inheritDoc} */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
	    switch (name) {
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
	    switch (name) {
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}
	
	/** {@inheritDoc} */
	public Class<?> modelGetReferenceType(final String name) {
	    switch (name) {
	        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	/** {@inheritDoc} */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Built once, like the child names, in the order v, vf, vt.
			final List<String> modelAttributeNames = Arrays.asList("v","vf","vt");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/** {@inheritDoc} */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		// Returns a copy of the named list, so changes to the result do not reach the entity.
		final List<Object> results = new LinkedList<>();
	    switch (name) {
	    	case "v": results.addAll(getVs_()); break;
	    	case "vf": results.addAll(getVfs_()); break;
	    	case "vt": results.addAll(getVts_()); break;
	        default:  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
		return results;
	}
	
	/** Returns the values of all attributes. */
	public List<Object> modelGetAttributes() {
	    final List<Object> results = new LinkedList<>();
	    // The three lists are joined in v, vf, vt order, with no marker where each one ends. For
	    // example, v holding 1, vf empty and vt holding x gives 1, x.
	    results.addAll(getVs_());
	    results.addAll(getVfs_());
	    results.addAll(getVts_());
		return results;
	}
	
	/** {@inheritDoc} */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
	    switch (name) {
	    	// The value is cast first, so a wrong type throws ClassCastException before anything
	    	// changes; each add then saves.
	    	case "v": addV((Numerical)value); break;
	    	case "vf": addVf((Numerical)value); break;
	    	case "vt": addVt((String)value); break;
	        default:  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}
	
	/** {@inheritDoc} */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
	    switch (name) {
	    	// Same casts before removal; a value that is not present changes nothing.
	    	case "v": removeV((Numerical)value); break;
	    	case "vf": removeVf((Numerical)value); break;
	    	case "vt": removeVt((String)value); break;
	        default:  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
	    // All three attributes hold lists.
	    switch (name) {
	    	case "v": return false;
	    	case "vf": return false;
	    	case "vt": return false;
	        default:  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}
	
	/** {@inheritDoc} */
	public Class<?> modelGetAttributeType(final String name) {
	    switch (name) {
	    	// v and vf hold Numerical values; vt holds plain strings.
	    	case "v": return Numerical.class;
	    	case "vf": return Numerical.class;
	    	case "vt": return String.class;
	        default:  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}
	
	/** {@inheritDoc} */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
	    // Only an AbstractVerifier can check this entity. With recursive set, the vg children are
	    // verified before the vtf children, using the same status. A null or other verifier is
	    // only reported in status, and only when a status is given.
	    if (verifier instanceof AbstractVerifier) {
	        ((AbstractVerifier)verifier).verifySwValues(this, status);
	        if (recursive) {
	            for (final IValueGroup child : getVgs_()) {
	                child.verify(verifier, true, status);
	            }
	            for (final INumericalOrText child : getVtfs_()) {
	                child.verify(verifier, true, status);
	            }
	        }
	    } else if (verifier == null) {
	        if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValues"));
	    } else {
	        if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValues"));
	    }
	}

	/** {@inheritDoc} */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up the custom attribute definitions by the factory's model type and the entity
        // name SwValues.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "SwValues");
    }

    /** {@inheritDoc} */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Returns a single definition by name, looked up under the same registry key.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "SwValues", attributeName);
    }
	
}
