/*
 * Maps one SwAxisCont element between an in-memory object graph and the CMN2_SwAxisCont table. It
 * holds three optional attributes, two owned children (physical values and an array-size value
 * list), a reference to a unit and a parent application value specification. The static
 * dbClassLoad methods turn query rows into objects through the shared persistent-entity cache, so
 * a database id already in the cache yields the cached object. The instance dbLoad methods fill
 * the attributes, and each dbLoadX method fills one association for every cached owner at once.
 * Setters write through dbSave once the object is persistent; dbSave has an entity pass (row and
 * owned children) and an association pass (links).
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.CalprmAxisCategoryEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.ValueList;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Shares m_tresosDB, m_dbId and m_dbLoop with AbstractARObject; an id below zero means the object
 * has no row yet, which dbLoad, dbSave and the association helpers all test before touching the
 * database.
 */
public class SwAxisCont extends AbstractARObject implements IPersistentEntity, ISwAxisCont, IConstants, IModelElementNames {

	/**
	 * Null means the category is unset: isCategoryValid tests exactly that, and dbSave then binds
	 * SQL NULL for the column.
	 */
	protected CalprmAxisCategoryEnum m_category;
	
	/**
	 * Null marks the axis index as unset; it is stored as VARCHAR as it stands, with no parsing.
	 */
	protected String m_swAxisIndex;
	
	/**
	 * Null marks the display name as unset; dbSave writes it as SQL NULL in that case.
	 */
	protected String m_unitDisplayName;
	
	/**
	 * Leaves the object transient, with no database and no id; newInstance relies on this
	 * constructor.
	 */
	public SwAxisCont() {
	}
	
	/**
	 * Reports the public interface type, whereas dbGetType below reports the implementation class
	 * that the entity cache and the loaded-association flags are keyed on.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwAxisCont.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SwAxisCont.class;
	}

	/**
	 * Attaches to an existing row and reads its attributes at once through the single-row query;
	 * dbLoad throws when the id is negative or the database is null.
	 */
	@Deprecated
	public SwAxisCont(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();
	}
	
	/**
	 * Reads the attributes from a row the caller has already positioned, using attributes to
	 * locate the columns, so no extra query is run.
	 */
	@Deprecated
	public SwAxisCont(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}
	
 	/**
 	 * The identity check stops the walk when the database is already set, so calling this
 	 * repeatedly on the same graph is cheap and cannot recurse forever.
 	 */
 	@Override
 	public void dbSetTresosDB(TresosDB tresosDB) {
 		if (m_tresosDB == tresosDB) {
 			return ;
 		}
 		
 		super.dbSetTresosDB(tresosDB);

 		// Only the owned children follow the object into the new database; the unit is a reference
 		// and keeps its own database.
 		if (m_swValuesPhys != null) {
 			((AbstractARObject)m_swValuesPhys).dbSetTresosDB(tresosDB);
 		}
 		
 		if (m_swArraysize != null) {
 			((AbstractARObject)m_swArraysize).dbSetTresosDB(tresosDB);
 		}
 	}
	
	/**
	 * Loads every row of the table; the statement is cached under a fixed name and reused. Null
	 * attributes makes each newly created object run its own single-row query in its constructor.
	 */
	public static LinkedHashSet<ISwAxisCont> dbClassLoadSwAxisCont(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("SwAxisCont_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwAxisCont_selectIds", 
					accessor.createSelectIds("CMN2_SwAxisCont", "ID", null, null));
		}
		
		return dbClassLoadSwAxisCont(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one object by id; returns null when the id binding fails, when no row matches, or when
	 * the row cannot be read.
	 */
	public static ISwAxisCont dbClassLoadSwAxisCont(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// This statement is created on each call rather than looked up first, unlike the other
		// cached statements in this class.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwAxisCont_selectClassById", 
				accessor.createSelectRowById("CMN2_SwAxisCont", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<ISwAxisCont> loadedClasses = dbClassLoadSwAxisCont(tresosDB, selectClassById, null, recurse);
		
		// The set holds at most one element here because the query filters by primary key, so the
		// first element is the match.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience overload for callers that do not need the referring-id pairs.
	 */
	public static LinkedHashSet<ISwAxisCont> dbClassLoadSwAxisCont(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadSwAxisCont(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement, creates or reuses one object per row, and optionally records which owner
	 * each row belongs to. Failures are queued on the TresosDB rather than thrown, so an empty set
	 * can mean either no rows or a queued error.
	 */
	public static LinkedHashSet<ISwAxisCont> dbClassLoadSwAxisCont(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwAxisCont>> referingIds) {
		LinkedHashSet<ISwAxisCont> classes = new LinkedHashSet<ISwAxisCont>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Locks the accessor so that the shared prepared statement and its result set are not
			// used by another thread while rows are read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) {
					return classes;
				}
				
				// The column count is only needed to read the referring id from the last column;
				// -1 is a placeholder that is never used when referingIds is null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					ISwAxisCont o = null;
					
					o = dbClassLoadCreateClassSwAxisCont(tresosDB, result, attributes);
					// A null object means the row's id could not be read; the error is already
					// queued, so the row is skipped and the loop continues.
					if (o == null) {
						continue;
					}
					
					classes.add(o);
					if (referingIds != null) {
						// The last column is expected to hold the id of the entity that refers to
						// this row; callers use the pairs to attach each loaded object to its
						// owner, as dbLoadSwValuesPhys does with SwValues rows.
						referingIds.add(new Pair<Long, ISwAxisCont>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// Associations are loaded only after the result set is closed and the lock released,
			// because dbLoadReferenced issues its own queries on the same accessor.
			if (recurse == true) {
				for (ISwAxisCont o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQLException while reading rows is queued, and the objects read so far are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/**
	 * The id is always in column 1. The cache is consulted first so that a given id maps to the
	 * cached instance instead of a duplicate.
	 */
	private static ISwAxisCont dbClassLoadCreateClassSwAxisCont(final TresosDB tresosDB, final ResultSet result, 
			final List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwAxisCont o = (ISwAxisCont)accessor.getPersistentEntityCache().getEntity(SwAxisCont.class, id);
			if (o == null) {
				// Without an attribute list the new object queries its own row; with one it reads
				// the attribute columns from the current row of the shared result.
				if (attributes == null) {
					o = new SwAxisCont(tresosDB, id);
				} else {
					o = new SwAxisCont(tresosDB, id, result, attributes);
				}
				
				// Registering the object lets later loads and association lookups with the same id
				// find this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces dbLoad to run its own single-row query.
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the three attributes from the database and returns false when the row is missing or a
	 * query fails. Throws only when the id or the database is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			boolean ownQuery = false;
			// Either argument missing is treated as no usable row, so the method builds and runs
			// its own query for this id.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("SwAxisCont_selectClassSingleAttributes");
				String[] attrs = { "category", 
					"swAxisIndex", 
					"unitDisplayName"
				};
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwAxisCont_selectClassSingleAttributes", 
								accessor.createSelectRowById("CMN2_SwAxisCont", "ID", null, attrs));
					}
	
					// The caller's list is replaced by the local column order so that the index
					// arithmetic below matches this statement.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					
					if (result == null) {
						return false;
					}
					
					// A missing row leaves the attributes unchanged and reports false.
					if (!result.next()) {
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
				// While this flag is set, the setters' dbSave calls return immediately, so reading
				// values from the database does not write them straight back.
				m_dbLoop  = true;
				int idx =0;
				// Column 1 holds the ID, and JDBC columns start at 1, so list position plus 2
				// gives the column: category at position 0 is read from column 2, swAxisIndex from
				// 3 and unitDisplayName from 4.
				idx = attributes.indexOf("category") + 2;
				// When the column's metadata type is NULL, the attribute is marked invalid instead
				// of being read.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored text is converted back with valueOf, matching the toString value
					// that dbSave writes.
					setCategory(CalprmAxisCategoryEnum.valueOf(result.getString(idx)));
				} else {
					setCategoryInvalid();
				}
				
				idx = attributes.indexOf("swAxisIndex") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwAxisIndex(result.getString(idx));
				} else {
					setSwAxisIndexInvalid();
				}
				
				idx = attributes.indexOf("unitDisplayName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUnitDisplayName(result.getString(idx));
				} else {
					setUnitDisplayNameInvalid();
				}
				
				// Only a result set this method opened is closed; a caller-supplied result still
				// belongs to the caller's row loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is reset in finally, so a failed read does not leave later setters
				// silently skipping their saves.
				m_dbLoop  = false;
			}
			m_customAttributes = null;
		}
		
		return true;
	}
	
	/**
	 * Loads all four associations in a fixed order; each call returns early when that association
	 * is already marked loaded for the whole type.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwValuesPhys(false);
		dbLoadUnit(false);
		dbLoadSwArraysize(false);
		dbLoadApplicationValueSpecification(false);
	}
	
	/**
	 * Only already persistent objects are saved here; a transient object keeps its changes in
	 * memory until dbSave is called with a TresosDB.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves both passes into the given database; an object that already has a row and is given an
	 * explicit database returns early unless refs is the association pass.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes the row and owned children (DB_SAVE_ENTITY), the links (DB_SAVE_ASSOCIATIONS), or
	 * both. It opens and commits its own transaction only when none is active.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skips saving while dbLoad is filling the attributes.
		if (m_dbLoop == true) {
			return ;
		}
		
		// An object with a row in one database cannot be saved into another; objects without a row
		// may switch.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one of the two pass bits; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// An entity that is already persistent and is saved again through an explicit TresosDB
		// only has work to do in the reference pass (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return ;
		}
		
		// With no explicit database the current one is used; otherwise the object adopts the given
		// one before any writes.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent, which modelGetParent takes from the application value specification, must
		// already live in the same database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Remembers whether a caller's transaction is active, so this call neither commits nor
		// rolls back work it did not start.
		final boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			// The association pass needs an existing row because every link statement is keyed on
			// m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveSwValuesPhys(DB_SAVE_ASSOCIATIONS);
	
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
	
				dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
	
				dbSaveApplicationValueSpecification(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative id selects the insert path; otherwise the existing row is updated.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwAxisCont_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SwAxisCont_insertSingleAttributes", accessor.createInsertRow("CMN2_SwAxisCont", null, new String[] {
									"category", 
									"swAxisIndex", 
									"unitDisplayName"
								}));
						}

						// Parameters 1 to 3 follow the column array order category, swAxisIndex,
						// unitDisplayName; unset values are bound as VARCHAR NULL.
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory().toString());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if (isSwAxisIndexValid()) {
							insertSingleAttributes.setString(2, getSwAxisIndex());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isUnitDisplayNameValid()) {
							insertSingleAttributes.setString(3, getUnitDisplayName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// Anything other than exactly one inserted row is queued as an error and
						// ends the save without an id.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return ;
						}
						
						// The generated key becomes this object's id; from here on dbIsPersistent
						// holds and the child and link helpers can run.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return ;
					}
					
					// Custom attributes and the cache entry both need the new id, so they come
					// after the insert.
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);
	
					// Children are saved after the insert because their foreign-key column must be
					// set to this row's id.
					dbSaveSwValuesPhys(DB_SAVE_ENTITY);
		
					dbSaveSwArraysize(DB_SAVE_ENTITY);
					
					// With refs == DB_SAVE_BOTH, links are written in the same call. This succeeds only if
					// the referenced unit is already persistent.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwValuesPhys(DB_SAVE_ASSOCIATIONS);
	
						dbSaveUnit(DB_SAVE_ASSOCIATIONS);
	
						dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
	
						dbSaveApplicationValueSpecification(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The update path rewrites only the three attribute columns; children and
					// links are left as stored.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwAxisCont_updateSingleAttributes");
					
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SwAxisCont_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwAxisCont", "ID", null, new String[] {
								"category", 
								"swAxisIndex", 
								"unitDisplayName"
							}));
						}

						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory().toString());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if (isSwAxisIndexValid()) {
							updateSingleAttributes.setString(2, getSwAxisIndex());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isUnitDisplayNameValid()) {
							updateSingleAttributes.setString(3, getUnitDisplayName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// Parameter 4 binds the ID used in the WHERE clause, after the three value
						// columns.
						updateSingleAttributes.setLong(4, m_dbId);

						// A row count other than one, for example when the row was removed
						// elsewhere, is queued as an error.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_SwAxisCont"));
							return ;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return ;
					}
				}
			}
			
			// Only a transaction this call opened is committed here.
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this call opened a transaction that is still open, as after an early return on a
			// queued error or an exception, it is rolled back.
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient object has nothing to delete.
		if (dbIsPersistent() == false) {
			return ;
		}
		
		// Owned children, the unit link and the parent link are cleared before the row is removed,
		// so no foreign key still points at it.
		unsetAllSwValuesPhys();
		unsetAllSwArraysize();
		unsetAllUnit();
		unsetAllApplicationValueSpecification();
		
		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false) {
			return ;
		}
		// Custom attribute data is removed while the id is still valid.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		final boolean hasTransaction = accessor.hasTransaction();

		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwAxisCont_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwAxisCont_removeSingleAttributes", accessor.deleteRowById("CMN2_SwAxisCont", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				
				// The row count of the delete is not checked; failures are only queued.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// After leaving the cache the object becomes transient: no database and id -1, so
		// dbIsPersistent is false and it could be saved again.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Association state held in memory; null means unset or not yet loaded, so reads go through
	 * the dbLoadX methods first.
	 */
	private ISwValues m_swValuesPhys = null;
	private IUnit m_unit = null;
	private IValueList m_swArraysize = null;
	private IApplicationValueSpecification m_applicationValueSpecification = null;
	
	/**
	 * Updates memory first, then calls dbSave, which writes only for a persistent object that is
	 * not loading; on a transient object only the field changes.
	 */
	@Override
	public synchronized void setCategory(final CalprmAxisCategoryEnum category) throws TresosDBException {
		m_category = category;
		dbSave();
	}

	@Override
	public synchronized CalprmAxisCategoryEnum getCategory() {
		return m_category;
	}

	/**
	 * Throws instead of returning null, for callers that require the attribute to be set.
	 */
	@Override
	public synchronized CalprmAxisCategoryEnum getValidCategory() throws TresosDBException {
		if (isCategoryValid() == false) {
			throw newInvalidQueryException("Category");
		}
		return getCategory();
	}		

	@Override
	public synchronized boolean isCategoryValid() {
		return m_category != null; 
	}
	
	/**
	 * Constant: the schema treats category as optional.
	 */
	@Override
	public synchronized boolean isCategoryOptional() {
		return true;
	}
	
	/**
	 * Clears the value and stores SQL NULL through dbSave when the object is persistent.
	 */
	@Override
	public synchronized void setCategoryInvalid() throws TresosDBException {
		m_category = null;
		dbSave();
	}
	
	/**
	 * Same write-through pattern as setCategory; the string is stored as given.
	 */
	@Override
	public synchronized void setSwAxisIndex(final String swAxisIndex) throws TresosDBException {
		m_swAxisIndex = swAxisIndex;
		dbSave();
	}

	@Override
	public synchronized String getSwAxisIndex() {
		return m_swAxisIndex;
	}

	/**
	 * Throws when the index is null, otherwise returns it.
	 */
	@Override
	public synchronized String getValidSwAxisIndex() throws TresosDBException {
		if (isSwAxisIndexValid() == false) {
			throw newInvalidQueryException("SwAxisIndex");
		}
		return getSwAxisIndex();
	}		

	@Override
	public synchronized boolean isSwAxisIndexValid() {
		return m_swAxisIndex != null; 
	}
	
	@Override
	public synchronized boolean isSwAxisIndexOptional() {
		return true;
	}
	
	/**
	 * Nulls the field, which dbSave then writes as VARCHAR NULL.
	 */
	@Override
	public synchronized void setSwAxisIndexInvalid() throws TresosDBException {
		m_swAxisIndex = null;
		dbSave();
	}
	
	/**
	 * Same write-through pattern as setCategory for the display name.
	 */
	@Override
	public synchronized void setUnitDisplayName(final String unitDisplayName) throws TresosDBException {
		m_unitDisplayName = unitDisplayName;
		dbSave();
	}

	@Override
	public synchronized String getUnitDisplayName() {
		return m_unitDisplayName;
	}

	/**
	 * Throws when the display name is null, otherwise returns it.
	 */
	@Override
	public synchronized String getValidUnitDisplayName() throws TresosDBException {
		if (isUnitDisplayNameValid() == false) {
			throw newInvalidQueryException("UnitDisplayName");
		}
		return getUnitDisplayName();
	}		

	@Override
	public synchronized boolean isUnitDisplayNameValid() {
		return m_unitDisplayName != null; 
	}
	
	@Override
	public synchronized boolean isUnitDisplayNameOptional() {
		return true;
	}
	
	/**
	 * Nulls the field and persists it when possible.
	 */
	@Override
	public synchronized void setUnitDisplayNameInvalid() throws TresosDBException {
		m_unitDisplayName = null;
		dbSave();
	}
	
	/**
	 * Protected forwarders; getSwValuesPhys_ loads first and then casts to the concrete SwValues
	 * class.
	 */
	protected void setSwValuesPhys_(final ISwValues swValuesPhys) {
		setSwValuesPhys(swValuesPhys);
	}
	
	protected SwValues getSwValuesPhys_() {
		dbLoadSwValuesPhys(false);
		
		return (SwValues)m_swValuesPhys;
	}
	
	/**
	 * Does not write m_swValuesPhys itself; it hands the change to the child's
	 * nonRecursiveSetSwAxisCont, giving the old child null or the new child this object.
	 */
	@Override
	public void setSwValuesPhys(final ISwValues swValuesPhys) throws TresosDBException {
		dbLoadSwValuesPhys(false);
		
		if (m_swValuesPhys == swValuesPhys) {
			return ;
		}
		
		checkSetSwValuesPhys(swValuesPhys);
		
		// m_swValuesPhys cannot be null on the null branch, because the equality check above
		// already returned when both are null.
		if (swValuesPhys == null) {
			((SwValues)m_swValuesPhys).nonRecursiveSetSwAxisCont(null);
		} else {
			((SwValues)swValuesPhys).nonRecursiveSetSwAxisCont(this);
		}
	}
	
	/**
	 * Called from the child's side to set this object's field without calling back into the child.
	 */
	public void nonRecursiveSetSwValuesPhys(final ISwValues swValuesPhys) throws TresosDBException {
		dbLoadSwValuesPhys(false);

		if (m_swValuesPhys == swValuesPhys) {
			return ;
		}
		
		// Setting null only clears memory here; a non-null child is written to the database
		// through dbSetSwValuesPhys.
		m_swValuesPhys = swValuesPhys;
		if (m_swValuesPhys != null) {
			dbSetSwValuesPhys(m_swValuesPhys);
		}
	}
	
	/**
	 * Rejects a child that already belongs to a database but has no parent (a root entity), and a
	 * child from a different database.
	 */
	private void checkSetSwValuesPhys(final ISwValues swValuesPhys) throws TresosDBException {
		if (swValuesPhys == null) {
			return ;
		}
		
		IClassEntity parent = ((IClassEntity)swValuesPhys).modelGetParent();
		if (swValuesPhys.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && swValuesPhys.dbGetTresosDB() != null && dbGetTresosDB() != swValuesPhys.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Used by dbDelete to detach the owned values before the row is removed.
	 */
	protected void unsetAllSwValuesPhys() throws TresosDBException {
		setSwValuesPhys(null);
	}
	
	@Override
	public ISwValues getSwValuesPhys() throws TresosDBException {
		dbLoadSwValuesPhys(false);
		
		return m_swValuesPhys;
	}

	@Override
	public ISwValues getValidSwValuesPhys() throws TresosDBException {
		if (isSwValuesPhysValid() == false) {
			throw newInvalidQueryException("SwValuesPhys");
		}
		return getSwValuesPhys();
	}

	/**
	 * Loads first so that the answer reflects the database and not just an unloaded field.
	 */
	@Override
	public boolean isSwValuesPhysValid() throws TresosDBException  {
		dbLoadSwValuesPhys(false);
		
		return m_swValuesPhys != null;
	}
	
	@Override
	public boolean isSwValuesPhysOptional() {
		return true;
	}
	
	private void dbSetSwValuesPhys(final ISwValues swValuesPhys) throws TresosDBException {
		dbSetSwValuesPhys(swValuesPhys, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves a transient child with the same refs first so that it has an id, or reruns the child's
	 * association pass when ref asks for it. It then points the child's foreign key at this row.
	 */
	private void dbSetSwValuesPhys(final ISwValues swValuesPhys, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
			
			synchronized (accessor) {
				if (swValuesPhys.dbIsPersistent() == false) {
					((IPersistentEntity)swValuesPhys).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)swValuesPhys).dbSave(m_tresosDB, ref);
				}
				
				// Read after the save above, so a newly inserted child already has its generated
				// id.
				long otherId = swValuesPhys.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("SwAxisCont_dbSetSwValuesPhys");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwAxisCont_dbSetSwValuesPhys", 
							accessor.createUpdateRow("CMN2_SwValues", "ID", null, 
								new String[] { "SwValues_SwAxisCont_ID" }));
					}
					
					// Parameter 1 is the new foreign-key value (this id) and parameter 2 is the
					// child's row id: the link lives in CMN2_SwValues, not in this table.
					query.setLong(1, m_dbId);
					
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
	}
	
	/**
	 * Bulk loader: one query reads every SwValues row with its owner column, and each result is
	 * attached to its owning SwAxisCont in the cache. Slot 0 of the per-type loaded flags makes
	 * later calls return early unless recurse is true.
	 */
	protected void dbLoadSwValuesPhys(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (recurse == false && cache.isLoaded(dbGetType(), 0)) {
					return ;
				}

				List<String> dbLoadAttributesSwValuesPhys = Arrays.asList(new String[] { 
					// No ATP single attributes
				});

				PreparedStatement query = accessor.getPreparedStatement("SwAxisCont_dbLoadSwValuesPhys");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwAxisCont_dbLoadSwValuesPhys", 
							accessor.createSelectRow("CMN2_SwValues", "ID", null, 
								"SwValues_SwAxisCont_ID",
								dbLoadAttributesSwValuesPhys.toArray(new String[dbLoadAttributesSwValuesPhys.size()])));
					}
					
					List<Pair<Long, ISwValues>> referencedIds = new ArrayList<Pair<Long, ISwValues>>();
					
					// Fills referencedIds with pairs of owner id and loaded child, read from the
					// owner column at the end of each row.
					SwValues.dbClassLoadSwValues(m_tresosDB, query, dbLoadAttributesSwValuesPhys, recurse, referencedIds);
					
					// Cleared first so that an owner with no matching row ends up with null
					// instead of a stale value.
					m_swValuesPhys = null;

					boolean isDbClassLoadSwAxisCont = false;
					
					for (Pair<Long, ISwValues> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						
						ISwAxisCont other = (ISwAxisCont)cache.getEntity(dbGetType(), id);
						
						// An owner that is missing from the cache triggers one full load of all
						// SwAxisCont rows per call; the flag stops it from repeating for every
						// pair.
						if (other == null && isDbClassLoadSwAxisCont == false) {
							dbClassLoadSwAxisCont(m_tresosDB, false);
							
							isDbClassLoadSwAxisCont = true;
							other = (ISwAxisCont)cache.getEntity(dbGetType(), id);
						}
						
						// Assigns the field directly on the owner, avoiding the setters and their
						// write-back.
						if (other instanceof SwAxisCont) {
							((SwAxisCont)other).m_swValuesPhys = referencedId.getLast();
						}
					}
					
					// Marks this association loaded for the whole type, not only for this object.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
	}

	/**
	 * Used by both dbSave passes; does nothing while transient or when no child is set.
	 */
	protected void dbSaveSwValuesPhys(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swValuesPhys != null) {
				dbSetSwValuesPhys(m_swValuesPhys, ref);
			}
		}
	}

	protected void setUnit_(final IUnit unit) {
		setUnit(unit);
	}
	
	/**
	 * Loads and checks staleness before casting to the concrete Unit class.
	 */
	protected Unit getUnit_() {
		dbLoadUnit(false);
		
		checkUnit();
		
		return (Unit)m_unit;
	}
	
	/**
	 * Moves the link: clears the old unit column, stores the new field, then writes the new id. A
	 * null argument only clears. Example: replacing unit A by B runs dbUnsetUnit(A) and then
	 * dbSetUnit(B).
	 */
	@Override
	public void setUnit(final IUnit unit) throws TresosDBException {
		dbLoadUnit(false);
		
		if (m_unit == unit) {
			return ;
		}

		checkSetUnit(unit);

		if (m_unit != null) {
			dbUnsetUnit(m_unit);
		}

		m_unit = unit;

		if (m_unit != null) {
			dbSetUnit(m_unit);
		}
	}
	
	/**
	 * A unit is referenced, not owned, so only the same-database rule is checked and no
	 * root-entity check applies.
	 */
	private void checkSetUnit(final IUnit unit) throws TresosDBException {
		if (unit == null) {
			return ;
		}
		
		if (dbGetTresosDB() != null && unit.dbGetTresosDB() != null && dbGetTresosDB() != unit.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called by dbDelete to clear the unit column before the row goes.
	 */
	protected void unsetAllUnit() throws TresosDBException {
		setUnit(null);
	}
	
	@Override
	public IUnit getUnit() throws TresosDBException {
		dbLoadUnit(false);

		checkUnit();
		
		return m_unit;
	}
	
	@Override
	public IUnit getValidUnit() throws TresosDBException {
		if (isUnitValid() == false) {
			throw newInvalidQueryException("Unit");
		}
		return getUnit();
	}

	@Override
	public boolean isUnitValid() throws TresosDBException {
		dbLoadUnit(false);

		checkUnit();
		
		return m_unit != null;
	}	

	@Override
	public boolean isUnitOptional() {
		return true;
	}
	
	/**
	 * If this object is persistent but its unit has lost its row, the reference is cleared through
	 * setUnit(null), so getters never return a deleted unit.
	 */
	private void checkUnit() throws TresosDBException {
		if (dbIsPersistent() && m_unit != null && m_unit.dbIsPersistent() == false) {
			setUnit(null);
		}
	}

	private void dbSetUnit(final IUnit unit) throws TresosDBException {
		dbSetUnit(unit, DB_SAVE_BOTH);
	}

	/**
	 * True when the unit column of this row currently holds a unit id, as written by dbSetUnit or
	 * read by dbLoadUnit; it makes each write happen once and lets dbUnsetUnit skip needless
	 * updates.
	 */
	private boolean m_dbIsSetUnit = false;

	/**
	 * Throws CODE_STATE when the unit has no row yet, so a unit must be saved before it is linked
	 * from a persistent SwAxisCont.
	 */
	private void dbSetUnit(final IUnit unit, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				
				if (unit.dbIsPersistent() == false) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwAxisCont", 
							"unit", 
							getNearestIdentifiableAsPath(), 
							"IUnit"));
				}
				
				if ( m_dbIsSetUnit == false) {
					long otherId = unit.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("SwAxisCont_dbSetUnit");
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwAxisCont_dbSetUnit", 
								accessor.createUpdateRow("CMN2_SwAxisCont", "ID", null, 
									new String[] { "SwAxisCont_Unit_ID" }));
						}
					
						// Here the foreign key is this table's SwAxisCont_Unit_ID: parameter 1 is
						// the unit id and parameter 2 is this row's id, the reverse of the child
						// links.
						query.setLong(1, otherId);
					
						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);
					
						m_dbIsSetUnit = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				} 
			}
		}
	}
	
	/**
	 * Nulls the unit column only when a value was written or loaded; the flag is cleared in every
	 * case.
	 */
	private void dbUnsetUnit(final IUnit unit) {
		if (dbIsPersistent() && m_dbIsSetUnit) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwAxisCont_dbSetUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwAxisCont_dbSetUnit", 
							accessor.createUpdateRow("CMN2_SwAxisCont", "ID", null, 
								new String[] { "SwAxisCont_Unit_ID" }));
					}
					
					query.setNull(1, Types.INTEGER);
				
					query.setLong(2, m_dbId);
				
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}		
		}
		
		m_dbIsSetUnit = false;
	}

	/**
	 * Bulk loader for slot 1: a join picks each unit that a SwAxisCont row points to, along with
	 * that owner's id, and assigns it to the cached owner.
	 */
	protected void dbLoadUnit(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (recurse == false && cache.isLoaded(dbGetType(), 1)) {
					return ;
				}

				List<String> dbLoadAttributesUnit = Arrays.asList(new String[] { 
					"category",
					"uuid",
					"shortName",
					"factorSiToUnit",
					"offsetSiToUnit",
					"displayName"
				});

				PreparedStatement query = accessor.getPreparedStatement("SwAxisCont_dbLoadUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwAxisCont_dbLoadUnit", 
							accessor.createSelectIdsFromJoin("SWC2_Unit", "ID", null, 
							"CMN2_SwAxisCont", "ID", "SwAxisCont_Unit_ID", dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
					}
					
					List<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long, IUnit>>();

					Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
					
					m_unit = null;
					
					boolean isDbClassLoadSwAxisCont = false;
					
					for (Pair<Long, IUnit> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						
						ISwAxisCont other = (ISwAxisCont)cache.getEntity(dbGetType(), id);
						
						if (other == null && isDbClassLoadSwAxisCont == false) {
							dbClassLoadSwAxisCont(m_tresosDB, false);
							
							isDbClassLoadSwAxisCont = true;
							other = (ISwAxisCont)cache.getEntity(dbGetType(), id);
						}
						
						// The flag is set together with the field so that a later setUnit knows
						// the column already holds a value and clears it first.
						if (other instanceof SwAxisCont) {
							((SwAxisCont)other).m_unit = referencedId.getLast();
							((SwAxisCont)other).m_dbIsSetUnit = true;							
						}
					}
					
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}				
			}
		}
	}

	/**
	 * Rewrites the unit column only when the flag is false; a set flag makes dbSetUnit skip the
	 * update.
	 */
	protected void dbSaveUnit(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_unit != null) {
				dbSetUnit(m_unit, ref);
			}
		}
	}

	
	/**
	 * The swArraysize members mirror swValuesPhys: an owned child whose foreign key
	 * ValueList_SwAxisCont_ID lives in CMN2_ValueList.
	 */
	protected void setSwArraysize_(final IValueList swArraysize) {
		setSwArraysize(swArraysize);
	}
	
	protected ValueList getSwArraysize_() {
		dbLoadSwArraysize(false);
		
		return (ValueList)m_swArraysize;
	}
	
	/**
	 * Delegates to the value list's nonRecursiveSetSwAxisCont; the null branch relies on the early
	 * return above when both values are null.
	 */
	@Override
	public void setSwArraysize(final IValueList swArraysize) throws TresosDBException {
		dbLoadSwArraysize(false);
		
		if (m_swArraysize == swArraysize) {
			return ;
		}
		
		checkSetSwArraysize(swArraysize);
		
		if (swArraysize == null) {
			((ValueList)m_swArraysize).nonRecursiveSetSwAxisCont(null);
		} else {
			((ValueList)swArraysize).nonRecursiveSetSwAxisCont(this);
		}
	}
	
	/**
	 * Callback path from the value list; null clears only memory, and a non-null list is linked in
	 * the database at once.
	 */
	public void nonRecursiveSetSwArraysize(final IValueList swArraysize) throws TresosDBException {
		dbLoadSwArraysize(false);

		if (m_swArraysize == swArraysize) {
			return ;
		}
		
		m_swArraysize = swArraysize;
		if (m_swArraysize != null) {
			dbSetSwArraysize(m_swArraysize);
		}
	}
	
	/**
	 * Same rules as for swValuesPhys: no root entity as a child, no child from another database.
	 */
	private void checkSetSwArraysize(final IValueList swArraysize) throws TresosDBException {
		if (swArraysize == null) {
			return ;
		}
		
		IClassEntity parent = ((IClassEntity)swArraysize).modelGetParent();
		if (swArraysize.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && swArraysize.dbGetTresosDB() != null && dbGetTresosDB() != swArraysize.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSwArraysize() throws TresosDBException {
		setSwArraysize(null);
	}
	
	@Override
	public IValueList getSwArraysize() throws TresosDBException {
		dbLoadSwArraysize(false);
		
		return m_swArraysize;
	}

	@Override
	public IValueList getValidSwArraysize() throws TresosDBException {
		if (isSwArraysizeValid() == false) {
			throw newInvalidQueryException("SwArraysize");
		}
		return getSwArraysize();
	}

	@Override
	public boolean isSwArraysizeValid() throws TresosDBException  {
		dbLoadSwArraysize(false);
		
		return m_swArraysize != null;
	}
	
	@Override
	public boolean isSwArraysizeOptional() {
		return true;
	}
	
	private void dbSetSwArraysize(final IValueList swArraysize) throws TresosDBException {
		dbSetSwArraysize(swArraysize, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves a transient list first so that it has an id, then sets its owner column to this row.
	 */
	private void dbSetSwArraysize(final IValueList swArraysize, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
			
			synchronized (accessor) {
				if (swArraysize.dbIsPersistent() == false) {
					((IPersistentEntity)swArraysize).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)swArraysize).dbSave(m_tresosDB, ref);
				}
				
				long otherId = swArraysize.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("SwAxisCont_dbSetSwArraysize");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwAxisCont_dbSetSwArraysize", 
							accessor.createUpdateRow("CMN2_ValueList", "ID", null, 
								new String[] { "ValueList_SwAxisCont_ID" }));
					}
					
					query.setLong(1, m_dbId);
					
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
	}
	
	/**
	 * Bulk loader for slot 2; like dbLoadSwValuesPhys it resets this field and then distributes
	 * each loaded list to its owner.
	 */
	protected void dbLoadSwArraysize(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (recurse == false && cache.isLoaded(dbGetType(), 2)) {
					return ;
				}

				List<String> dbLoadAttributesSwArraysize = Arrays.asList(new String[] { 
					// No ATP single attributes
				});

				PreparedStatement query = accessor.getPreparedStatement("SwAxisCont_dbLoadSwArraysize");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwAxisCont_dbLoadSwArraysize", 
							accessor.createSelectRow("CMN2_ValueList", "ID", null, 
								"ValueList_SwAxisCont_ID",
								dbLoadAttributesSwArraysize.toArray(new String[dbLoadAttributesSwArraysize.size()])));
					}
					
					List<Pair<Long, IValueList>> referencedIds = new ArrayList<Pair<Long, IValueList>>();
					
					ValueList.dbClassLoadValueList(m_tresosDB, query, dbLoadAttributesSwArraysize, recurse, referencedIds);
					
					m_swArraysize = null;

					boolean isDbClassLoadSwAxisCont = false;
					
					for (Pair<Long, IValueList> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						
						ISwAxisCont other = (ISwAxisCont)cache.getEntity(dbGetType(), id);
						
						if (other == null && isDbClassLoadSwAxisCont == false) {
							dbClassLoadSwAxisCont(m_tresosDB, false);
							
							isDbClassLoadSwAxisCont = true;
							other = (ISwAxisCont)cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof SwAxisCont) {
							((SwAxisCont)other).m_swArraysize = referencedId.getLast();
						}
					}
					
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
	}

	/**
	 * Skips transient objects and an unset list.
	 */
	protected void dbSaveSwArraysize(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swArraysize != null) {
				dbSetSwArraysize(m_swArraysize, ref);
			}
		}
	}

	protected void setApplicationValueSpecification_(final IApplicationValueSpecification applicationValueSpecification) {
		setApplicationValueSpecification(applicationValueSpecification);
	}
	
	protected ApplicationValueSpecification getApplicationValueSpecification_() {
		dbLoadApplicationValueSpecification(false);
		
		return (ApplicationValueSpecification)m_applicationValueSpecification;
	}
	
	/**
	 * Sets the parent; after the validity check, all bookkeeping happens in
	 * nonRecursiveSetApplicationValueSpecification.
	 */
	@Override
	public void setApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification) throws TresosDBException {
		dbLoadApplicationValueSpecification(false);
		
		if (m_applicationValueSpecification == applicationValueSpecification) {
			return ;
		}
		
		checkSetApplicationValueSpecification(applicationValueSpecification);
		
		nonRecursiveSetApplicationValueSpecification(applicationValueSpecification);
	}
	
	/**
	 * Moves this object from the old parent's collection to the new one. Clearing the parent
	 * deletes this object from the database, and a new parent's database is adopted.
	 */
	public void nonRecursiveSetApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification) throws TresosDBException {
		dbLoadApplicationValueSpecification(false);

		if (m_applicationValueSpecification == applicationValueSpecification) {
			return ;
		}
		
		IApplicationValueSpecification old = m_applicationValueSpecification; 
		// The old parent's collection is updated without calling back here, so the two sides
		// cannot loop.
		if (old instanceof ApplicationValueSpecification) {
			((ApplicationValueSpecification)old).nonRecursiveRemoveSwAxisCont(this);
		}
		// Detaching goes through dbUnsetApplicationValueSpecification, which deletes the row, and
		// then leaves the object without a database.
		if (applicationValueSpecification == null) {
			m_applicationValueSpecification = null;
			dbUnsetApplicationValueSpecification(old);
			dbSetTresosDB(null);
		}
		
		// A new parent gets this object added to its collection, and this object and its owned
		// children move into the parent's database.
		m_applicationValueSpecification = applicationValueSpecification;
		if (m_applicationValueSpecification != null) {
			if (m_applicationValueSpecification instanceof ApplicationValueSpecification) {
				((ApplicationValueSpecification)m_applicationValueSpecification).nonRecursiveAddSwAxisCont(this);
			}
			dbSetTresosDB(m_applicationValueSpecification.dbGetTresosDB());
			dbSetApplicationValueSpecification(m_applicationValueSpecification);
		}
	}
	
	/**
	 * An object in a database that has no parent is a root and may not be given one; the parent
	 * must also share the database when both have one.
	 */
	private void checkSetApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification) throws TresosDBException {
		if (applicationValueSpecification == null) {
			return ;
		}
		
		if (dbGetTresosDB() != null && modelHasParent() == false) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && applicationValueSpecification.dbGetTresosDB() != null && dbGetTresosDB() != applicationValueSpecification.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called from dbDelete; the resulting detachment deletes the row, which is why dbDelete checks
	 * persistence again afterwards.
	 */
	protected void unsetAllApplicationValueSpecification() throws TresosDBException {
		setApplicationValueSpecification(null);
	}
	
	@Override
	public IApplicationValueSpecification getApplicationValueSpecification() throws TresosDBException {
		dbLoadApplicationValueSpecification(false);
		
		return m_applicationValueSpecification;
	}

	@Override
	public IApplicationValueSpecification getValidApplicationValueSpecification() throws TresosDBException {
		if (isApplicationValueSpecificationValid() == false) {
			throw newInvalidQueryException("ApplicationValueSpecification");
		}
		return getApplicationValueSpecification();
	}		

	/**
	 * Goes through the getter, so the check loads the parent first.
	 */
	@Override
	public boolean isApplicationValueSpecificationValid() throws TresosDBException {		
		return getApplicationValueSpecification() != null;
	}
	
	@Override
	public boolean isApplicationValueSpecificationOptional() {
		return true;
	}
	
	private void dbSetApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification) throws TresosDBException {
		dbSetApplicationValueSpecification(applicationValueSpecification, DB_SAVE_BOTH);
	}
	
	private void dbSetApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification, final int ref) throws TresosDBException {

	}

	/**
	 * Removing the parent deletes this entity together with its children and links.
	 */
	private void dbUnsetApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification) throws TresosDBException {
		dbDelete();
	}
	
	/**
	 * Bulk loader for slot 3: joins CMN2_ValueSpecification, using its type column, to the parent
	 * id stored in this table and assigns each parent to its SwAxisCont.
	 */
	protected void dbLoadApplicationValueSpecification(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (recurse == false && cache.isLoaded(dbGetType(), 3)) {
					return ;
				}

				List<String> dbLoadAttributesApplicationValueSpecification = Arrays.asList(new String[] { 
					"shortLabel",
					"category"
				});

				PreparedStatement query = accessor.getPreparedStatement("SwAxisCont_dbLoadApplicationValueSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwAxisCont_dbLoadApplicationValueSpecification", 
							accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", 
							"CMN2_SwAxisCont", "ID", 
							"SwAxisCont_ApplicationValueSpecification_ID", dbLoadAttributesApplicationValueSpecification.toArray(new String[dbLoadAttributesApplicationValueSpecification.size()])));
					}
					
					List<Pair<Long, IApplicationValueSpecification>> referencedIds = new ArrayList<Pair<Long, IApplicationValueSpecification>>();
					
					ApplicationValueSpecification.dbClassLoadApplicationValueSpecification(m_tresosDB, query, dbLoadAttributesApplicationValueSpecification, recurse, referencedIds);
					
					m_applicationValueSpecification = null;

					boolean isDbClassLoadSwAxisCont = false;
					
					for (Pair<Long, IApplicationValueSpecification> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						
						ISwAxisCont other = (ISwAxisCont)cache.getEntity(dbGetType(), id);
						
						if (other == null && isDbClassLoadSwAxisCont == false) {
							dbClassLoadSwAxisCont(m_tresosDB, false);
							
							isDbClassLoadSwAxisCont = true;
							other = (ISwAxisCont)cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof SwAxisCont) {
							((SwAxisCont)other).m_applicationValueSpecification = referencedId.getLast();
						}
					}
					
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
	}

	/**
	 * Runs the parent link helper only for a persistent object with a parent set.
	 */
	protected void dbSaveApplicationValueSpecification(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_applicationValueSpecification != null) {
				dbSetApplicationValueSpecification(m_applicationValueSpecification, ref);
			}
		}
	}

	
	/**
	 * Fixed list of interface types that this class names as possible parent types.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IAbstractProvidedPortPrototype.class,
				IAbstractRequiredPortPrototype.class,
				IApplicationArrayDataType.class,
				IApplicationCompositeElementDataPrototype.class,
				IApplicationRecordDataType.class,
				IApplicationValueSpecification.class,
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
	 * The parent comes only from the application value specification; null means no parent is set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getApplicationValueSpecification();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new SwAxisCont();
	}
	
	/**
	 * Returns the role name under which entity is held as a child, comparing by identity, or null
	 * for anything else, including the unit.
	 */
	@Override
	public String modelGetName(final IClassEntity entity) {
		if (entity instanceof ISwValues && getSwValuesPhys() == entity) {
			return "swValuesPhys";
		}

		if (entity instanceof IValueList && getSwArraysize() == entity) {
			return "swArraysize";
		}

		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { 
				"swValuesPhys",
				"swArraysize"
			});			
			
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children come in a fixed order, swValuesPhys then swArraysize, and unset ones are left
		// out, so the list has zero to two entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity swValuesPhys = (IClassEntity)getSwValuesPhys();
		if (swValuesPhys != null) {
			results.add(swValuesPhys);
		}

		IClassEntity swArraysize = (IClassEntity)getSwArraysize();
		if (swArraysize != null) {
			results.add(swArraysize);
		}

		return results;
	}
	
	/**
	 * Unknown names throw CODE_INVALID_TYPE instead of returning an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "swValuesPhys":
			IClassEntity swValuesPhys = (IClassEntity)getSwValuesPhys();
			if (swValuesPhys != null) {
				results.add(swValuesPhys);
			}
			
			break;
			
		case "swArraysize":
			IClassEntity swArraysize = (IClassEntity)getSwArraysize();
			if (swArraysize != null) {
				results.add(swArraysize);
			}
			
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		
		return results;
	}

	/**
	 * Adding goes through the setter, so an existing child in that single-valued slot is replaced.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "swValuesPhys":
			if (!(child instanceof ISwValues)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwValues.class.getSimpleName());
			}
			setSwValuesPhys((ISwValues)child);
			
			break;
			
		case "swArraysize":
			if (!(child instanceof IValueList)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IValueList.class.getSimpleName());
			}
			setSwArraysize((IValueList)child);
			
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Only the type of child is checked; whatever child is set in that slot is cleared, even if it
	 * is a different object.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "swValuesPhys":
			if (!(child instanceof ISwValues)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwValues.class.getSimpleName());
			}
			setSwValuesPhys(null);
			
			break;
			
		case "swArraysize":
			if (!(child instanceof IValueList)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IValueList.class.getSimpleName());
			}
			setSwArraysize(null);
			
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Both child slots are single-valued, unordered and not splittable.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "swValuesPhys":
			return true;
			
		case "swArraysize":
			return true;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "swValuesPhys":
			return false;
			
		case "swArraysize":
			return false;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "swValuesPhys":
			return false;
			
		case "swArraysize":
			return false;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Maps a child role name to its interface type.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "swValuesPhys":
			return ISwValues.class;
			
		case "swArraysize":
			return IValueList.class;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Unit is the only reference role.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { 
				"unit",
			});			
			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Returns zero or one element; each getUnit call loads and may clear a stale unit.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getUnit() != null) {
			results.add((IClassEntity)getUnit());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "unit":
			if (getUnit() != null) {
				results.add((IClassEntity)getUnit());
			}
			
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "unit":
			return false;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Marks the unit reference with true for this flag; any other name throws.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "unit":
			return true;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "unit":
			return false;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/**
	 * Replaces any current unit through setUnit; the argument must implement IUnit.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "unit":
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IUnit.class.getSimpleName());
			}
			setUnit((IUnit)ref);
			
			return ;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Clears the unit whichever IUnit is passed.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "unit":
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IUnit.class.getSimpleName());
			}
			setUnit(null);
			
			return ;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "unit":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "unit":
			return IUnit.class;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Names in the same order as the insert and update column lists.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { 
				"category",
				"swAxisIndex",
				"unitDisplayName"
			});
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list when the attribute is unset and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
			
		case "swAxisIndex":
			if (isSwAxisIndexValid()) {
				results.add(getSwAxisIndex());
			}
			break;
			
		case "unitDisplayName":
			if (isUnitDisplayNameValid()) {
				results.add(getUnitDisplayName());
			}
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		
		return results;
	}

	/**
	 * Holds only the set values, so positions shift: with only swAxisIndex set the list has one
	 * element.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid()) {
			results.add(getCategory());
		}

		if (isSwAxisIndexValid()) {
			results.add(getSwAxisIndex());
		}

		if (isUnitDisplayNameValid()) {
			results.add(getUnitDisplayName());
		}

		return results;
	}

	/**
	 * The value is cast to the attribute's type, so a wrong type fails with ClassCastException
	 * before the setter runs.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((CalprmAxisCategoryEnum)value);
			
			break;
		
		case "swAxisIndex":
			setSwAxisIndex((String)value);
			
			break;
		
		case "unitDisplayName":
			setUnitDisplayName((String)value);
			
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * The value argument is ignored; the named attribute is simply marked unset.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			
			break;
		
		case "swAxisIndex":
			setSwAxisIndexInvalid();
			
			break;
		
		case "unitDisplayName":
			setUnitDisplayNameInvalid();
			
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
			
		case "swAxisIndex":
			return true;
			
		case "unitDisplayName":
			return true;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Maps an attribute name to the Java type that modelAddAttribute casts to.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return CalprmAxisCategoryEnum.class;
			
		case "swAxisIndex":
			return String.class;
			
		case "unitDisplayName":
			return String.class;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Verifies this object and, if recursive, its owned children, but not the unit. A null or
	 * incompatible verifier is reported through status when status is present.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifySwAxisCont(this, status);

			if (recursive) {
				if (getSwValuesPhys() != null) {
					getSwValuesPhys().verify(verifier, true, status);
				}
				
				if (getSwArraysize() != null) {
					getSwArraysize().verify(verifier, true, status);
				}
				
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwAxisCont"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwAxisCont"));
			}
		}
	}
	
	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name SwAxisCont.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwAxisCont");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SwAxisCont", attributeName);
	}
}
