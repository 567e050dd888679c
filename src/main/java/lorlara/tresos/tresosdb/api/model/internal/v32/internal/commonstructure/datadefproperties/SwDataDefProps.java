package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent entity stored as one row of CMN_SwDataDefProps with three single attributes. It also
 * owns six contained child objects, which are saved after its own row exists.
 */
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class SwDataDefProps<p>
 * 
 * Implementation class for interface ISwDataDefProps.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import java.util.List;

/**
 * Persistent view of one CMN_SwDataDefProps row and its references to a unit, an address method, a
 * base type and a compu method. Each reference keeps the object in a field plus an m_dbIsSet flag
 * that tells whether the row's column is known to hold that reference.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import java.util.List;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.ArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import java.util.List;

/**
 * Implementation class for ISwDataDefProps.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayout;
import java.util.List;

/**
 * Persistent SwDataDefProps with four single-valued references. DataConstr and SwRecordLayout are
 * referenced from this side. SwArraysize and SwPointer children hold the key pointing back here.
 * Getters lazily load the reference before returning it.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataPrototype;
import java.util.List;

/**
 * A persistent entity with four optional references. The text-props link is stored on the
 * CMN_SwTextProps row. The pointer and service-argument links are read through a join on
 * CMN_SwDataDefProps columns and are never written from this side.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import java.util.Collections;
import java.util.LinkedList;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import java.util.Comparator;
import java.util.Map;

/**
 * Exposes the containment children, references and attributes of this element to generic model
 * code by name. Each name-based method accepts a fixed set of names and throws TresosDBException
 * with code 2 for any other, and a null name fails on the equals call. The name sets used across
 * these methods must stay in step with each other and with the name lists.
 */
public class SwDataDefProps
	extends		AbstractARObject
	implements	IPersistentEntity,
				ISwDataDefProps,
				IConstants,
				IModelElementNames
{
	/**
	 * Child objects stay null until set or loaded; every walk over them below skips nulls.
	 */
	private 	IPrimitiveSpecification			m_invalidValue=null;
	private 	ISwArraysize					m_swValueBlockSize=null;
	private 	ISwPointer						m_swPointer=null;
	private 	ISwVariableRef					m_swHostVariable=null;
	private 	ISwDataDependency				m_swDataDependency=null;
	private 	ISwTextProps					m_swTextProps=null;
	protected	SwCalibrationAccessEnum			m_swCalibrationAccess;
				// PROPERTY Named 'swCalibrationAccess' in the schema.
	protected	SwImplPolicyEnum				m_swImplPolicy;
				// PROPERTY Named 'swImplPolicy' in the schema.
	protected	String							m_displayFormat;
				// PROPERTY Named 'displayFormat' in the schema.
	
	
	/*
	 *	Default constructor.
	 */
	public SwDataDefProps()
	{
	}

	/*
	 *	(non-Javadoc)
	 *	@see lorlara.tresos.tresosdb.api.model.IEntity
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwDataDefProps.class;
	}

	/*
	 *	(non-Javadoc)
	 *	@see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject
	 */
	@Override
	public Class<?> dbGetType()
	{
		return SwDataDefProps.class;
	}

	/*
	 *	Id constructor.
	 */
	@Deprecated
	public SwDataDefProps(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public SwDataDefProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	/*
	 *	@see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#dbSetTresosDB(TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning when already attached stops repeated calls from walking the children again.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if(m_invalidValue != null) ((AbstractARObject) m_invalidValue).dbSetTresosDB(tresosDB);
		if(m_swValueBlockSize != null) ((AbstractARObject) m_swValueBlockSize).dbSetTresosDB(tresosDB);
		if(m_swPointer != null) ((AbstractARObject) m_swPointer).dbSetTresosDB(tresosDB);
		if(m_swHostVariable != null) ((AbstractARObject) m_swHostVariable).dbSetTresosDB(tresosDB);
		if(m_swDataDependency != null) ((AbstractARObject) m_swDataDependency).dbSetTresosDB(tresosDB);
		if(m_swTextProps != null) ((AbstractARObject) m_swTextProps).dbSetTresosDB(tresosDB);
	}
	

	/*
	 *	Loads all entities of this class
	 */
	public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwDataDefProps_selectIds");
		if(selectIds == null)
		{
			// The statement is cached in the accessor under this name, so it is built only once.
			selectIds = accessor.createPreparedStatement("SwDataDefProps_selectIds",
				accessor.createSelectIds("CMN_SwDataDefProps", "ID", null, null));
		}
		return dbClassLoadSwDataDefProps(tresosDB, selectIds, null, recurse);
	}

	/*
	 *	Loads the entity with the given id
	 */
	public static ISwDataDefProps dbClassLoadSwDataDefProps(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwDataDefProps_selectClassById",
				accessor.createSelectRowById("CMN_SwDataDefProps", "ID", null, null));
		// If binding the id fails, the error is queued and the caller gets null rather than an
		// exception.
		try { selectClassById.setLong(1, id); }
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwDataDefProps> loadedClasses = dbClassLoadSwDataDefProps(tresosDB, selectClassById, null, recurse);
		// An empty set means either no row with this id or an error already queued.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/*
	 *	Loads the entities selected by the given statement
	 */
	public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadSwDataDefProps(tresosDB, statement, attributes, recurse, null);
	}

	/*
	 *	Loads the entities selected by the given statement; if referingIds is set, the last
	 *	column of each row is collected together with the loaded entity
	 */
	public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ISwDataDefProps>> referingIds)
	{
		LinkedHashSet<ISwDataDefProps> classes = new LinkedHashSet<ISwDataDefProps>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is fully read and closed inside the lock. Referenced entities are
			// loaded afterwards, outside it.
			synchronized(accessor)
			{
				ResultSet result = null;
				try { result = accessor.executeQuery(statement); }
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
				
				// The column count is only needed to find the last column, which holds the
				// referring id; -1 is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					ISwDataDefProps o = dbClassLoadCreateClassSwDataDefProps(tresosDB, result, attributes);
					// Null means an SQL error was queued for this row. That row is skipped and the
					// rest still load.
					if (o == null) continue;
					classes.add(o);
					if(referingIds != null) referingIds.add(new Pair<Long, ISwDataDefProps>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// If required, let us recursively load all contained and referenced elements
			if (recurse)
			{
				for(ISwDataDefProps o : classes) ((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static ISwDataDefProps dbClassLoadCreateClassSwDataDefProps(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one object per class and id. A cached instance is returned as is and
			// is not refreshed from this row.
			ISwDataDefProps o = (ISwDataDefProps) accessor.getPersistentEntityCache().getEntity(SwDataDefProps.class, id);
			if(o == null)
			{
				// Without an attribute list the id constructor runs its own query. Otherwise the
				// values come from the current row of the caller's result set.
				if (attributes == null) o = new SwDataDefProps(tresosDB, id);
				else o = new SwDataDefProps(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}		
	}

	/*
	 *	dbLoad
	 */
	@Override
	public boolean dbLoad() throws TresosDBException { return dbLoad(null, null); }
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id marks an object that has never been saved, so there is no row to read.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// A caller-supplied result set must already be positioned on this entity's row. Only
			// the own query advances it, at the next() check below.
			if(result == null || attributes == null)
			{
				// Ok, let's load the single attributes from database
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SwDataDefProps_selectClassSingleAttributes");
				// This order fixes the column order of the query, and the +2 offsets in the read
				// block depend on it.
				String[] attrs = {"swCalibrationAccess", "swImplPolicy", "displayFormat"};
				try
				{
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SwDataDefProps_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN_SwDataDefProps", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if(result == null || !result.next()) return false;
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false;
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false;
				}
			}

			try
			{
				// While m_dbLoop is set, dbSave returns at once, so no save started while the
				// fields are filled writes back. The finally block always clears the flag.
				m_dbLoop = true;
				int idx = attributes.indexOf("swCalibrationAccess") + 2; // JDBC columns start at 1, column 1 holds the ID
				// A NULL column leaves the property invalid. This mirrors the save path, which
				// writes NULL for invalid properties.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) setSwCalibrationAccess(SwCalibrationAccessEnum.valueOf(result.getString(idx)));
				else setSwCalibrationAccessInvalid();
				idx = attributes.indexOf("swImplPolicy") + 2; // JDBC columns start at 1, column 1 holds the ID
				if(result.getMetaData().getColumnType(idx) != Types.NULL) setSwImplPolicy(SwImplPolicyEnum.valueOf(result.getString(idx)));
				else setSwImplPolicyInvalid();
				idx = attributes.indexOf("displayFormat") + 2; // JDBC columns start at 1, column 1 holds the ID
				if(result.getMetaData().getColumnType(idx) != Types.NULL) setDisplayFormat(result.getString(idx));
				else setDisplayFormatInvalid();
				// A caller's result set is still being iterated by its loop, so only the own
				// query's result is closed.
				if(ownQuery) result.close();
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false;
			}
			finally { m_dbLoop = false; }
			
			m_customAttributes = null;
		}
		return true;
	}
	

	/**
	 *    Override interface function
	 *    @see IPersistentEntity#dbLoadReferenced()
	 */
	@Override public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadInvalidValue(false);
		dbLoadUnit(false);
		dbLoadSwAddrMethod(false);
		dbLoadBaseType(false);
		dbLoadCompuMethod(false);
		dbLoadArgumentPrototype(false);
		dbLoadDataElementPrototype(false);
		dbLoadCalprmElementPrototype(false);
		dbLoadValueSpecification(false);
		dbLoadArrayElement(false);
		dbLoadPrimitiveType(false);
		dbLoadRecordElement(false);
		dbLoadInterRunnableVariable(false);
		dbLoadDataConstr(false);
		dbLoadSwValueBlockSize(false);
		dbLoadSwPointer(false);
		dbLoadSwRecordLayout(false);
		dbLoadSwHostVariable(false);
		dbLoadSwDataDependency(false);
		dbLoadSwTextProps(false);
		dbLoadSwPointer0(false);
		dbLoadSwServiceArg(false);
		dbLoadNvBlockDataPrototype(false);
	}
	
	
	/*
	 *	Save this object to TresosDB
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Passing null skips the check that returns early for persistent objects, so this always
		// reaches the update path.
		if(m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{ dbSave(tresosDB, DB_SAVE_BOTH); }
	
	/**
	 * refs is a bit set: 1 writes this row and its contained children, 2 saves everything
	 * referenced recursively, 3 does both.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if(m_dbLoop) return;
		
		// Check for correct TresosDB
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// Check for correct refs
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// Recursive?
		if(tresosDB != null && m_dbId >= 0) { if(refs != DB_SAVE_ASSOCIATIONS) return; }
		
		// The given database is adopted; otherwise the one already attached is used.
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
		// The parent must belong to the same TresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must be attached to the same database.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		
		// Do the save thing!
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened here only if none is active, so a nested save joins its caller's
		// transaction and leaves the commit to it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(hasTransaction == false) accessor.beginTransaction();
			// A refs value of 2 saves only the referenced objects, not this row, so the row must
			// already exist.
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				// Save all
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveInvalidValue(DB_SAVE_ASSOCIATIONS);
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveArgumentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveArrayElement(DB_SAVE_ASSOCIATIONS);
				dbSavePrimitiveType(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
				dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
				dbSaveSwValueBlockSize(DB_SAVE_ASSOCIATIONS);
				dbSaveSwPointer(DB_SAVE_ASSOCIATIONS);
				dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
				dbSaveSwHostVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveSwTextProps(DB_SAVE_ASSOCIATIONS);
				dbSaveSwPointer0(DB_SAVE_ASSOCIATIONS);
				dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
				dbSaveNvBlockDataPrototype(DB_SAVE_ASSOCIATIONS);
			}
			else
			{		
				// So let's initially save object's single attributes
				if(m_dbId < 0)
				{		
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwDataDefProps_insertSingleAttributes");
					try
					{
						if(insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("SwDataDefProps_insertSingleAttributes",
									accessor.createInsertRow("CMN_SwDataDefProps", null, new String[] {"swCalibrationAccess", "swImplPolicy", "displayFormat"}));
						}
						
						// Parameter positions follow the column array order given to
						// createInsertRow.
						if(isSwCalibrationAccessValid()) insertSingleAttributes.setString(1, getSwCalibrationAccess().toString()); 
						else insertSingleAttributes.setNull(1, Types.VARCHAR);
						
						if(isSwImplPolicyValid()) insertSingleAttributes.setString(2, getSwImplPolicy().toString()); 
						else insertSingleAttributes.setNull(2, Types.VARCHAR);
						
						if(isDisplayFormatValid()) insertSingleAttributes.setString(3, getDisplayFormat()); 
						else insertSingleAttributes.setNull(3, Types.VARCHAR);
						
						
						// Modify database and set id
						if(accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); return;
						}
						// m_dbId must be set before the cache entry and the sub-object saves
						// below, which depend on it.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Save custom attributes
					dbSaveCustomAttributes();
					
					// Add object to cache
					accessor.getPersistentEntityCache().addEntity(this);

					// Save all sub-objects, no recursion
					dbSaveInvalidValue(DB_SAVE_ENTITY);
					// Contained children are written with refs 1, after this row has an id.
					dbSaveSwValueBlockSize(DB_SAVE_ENTITY);
					dbSaveSwPointer(DB_SAVE_ENTITY);
					dbSaveSwHostVariable(DB_SAVE_ENTITY);
					dbSaveSwDataDependency(DB_SAVE_ENTITY);
					dbSaveSwTextProps(DB_SAVE_ENTITY);
					
					// Recursive? Also save referenced
					if((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveInvalidValue(DB_SAVE_ASSOCIATIONS);
						dbSaveUnit(DB_SAVE_ASSOCIATIONS);
						dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
						dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
						dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
						dbSaveArgumentPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveValueSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveArrayElement(DB_SAVE_ASSOCIATIONS);
						dbSavePrimitiveType(DB_SAVE_ASSOCIATIONS);
						dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
						dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
						dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
						dbSaveSwValueBlockSize(DB_SAVE_ASSOCIATIONS);
						dbSaveSwPointer(DB_SAVE_ASSOCIATIONS);
						dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
						dbSaveSwHostVariable(DB_SAVE_ASSOCIATIONS);
						dbSaveSwDataDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveSwTextProps(DB_SAVE_ASSOCIATIONS);
						dbSaveSwPointer0(DB_SAVE_ASSOCIATIONS);
						dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockDataPrototype(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Let's save changes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwDataDefProps_updateSingleAttributes");
					try
					{
						if(updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("SwDataDefProps_updateSingleAttributes",
									accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, new String[] {"swCalibrationAccess", "swImplPolicy", "displayFormat"}));
						}
						
						if(isSwCalibrationAccessValid()) updateSingleAttributes.setString(1, getSwCalibrationAccess().toString());
						else updateSingleAttributes.setNull(1, Types.VARCHAR);
						
						if(isSwImplPolicyValid()) updateSingleAttributes.setString(2, getSwImplPolicy().toString());
						else updateSingleAttributes.setNull(2, Types.VARCHAR);
						
						if(isDisplayFormatValid()) updateSingleAttributes.setString(3, getDisplayFormat());
						else updateSingleAttributes.setNull(3, Types.VARCHAR);
						
						// The id is the fourth parameter, after the three attribute columns.
						updateSingleAttributes.setLong(4, m_dbId);
						
						if(accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_SwDataDefProps")); return;
						}
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}			
				}
			}
			
			if(hasTransaction == false) accessor.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return;
		}
		finally
		{
			// This rolls back only a transaction this call opened and did not commit. That covers
			// every early return after a queued error and any exception.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	

	/**
	 * @see IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent object is left untouched, including its roles.
		if (!dbIsPersistent())
			return;

		// Every role and the custom attributes are cleared before the row is removed, so no other
		// row is left linked to the deleted ID.
		unsetAllInvalidValue(); // 0..1
		unsetAllSwValueBlockSize(); // 0..1
		unsetAllSwPointer(); // 0..1
		unsetAllSwHostVariable(); // 0..1
		unsetAllSwDataDependency(); // 0..1
		unsetAllSwTextProps(); // 0..1
		unsetAllUnit(); // 0..1
		unsetAllSwAddrMethod(); // 0..1
		unsetAllBaseType(); // 0..1
		unsetAllCompuMethod(); // 0..1
		unsetAllDataConstr(); // 0..1
		unsetAllSwRecordLayout(); // 0..1
		unsetAllArgumentPrototype(); // 0..1
		unsetAllDataElementPrototype(); // 0..1
		unsetAllCalprmElementPrototype(); // 0..1
		unsetAllValueSpecification(); // 0..1
		unsetAllArrayElement(); // 0..1
		unsetAllPrimitiveType(); // 0..1
		unsetAllRecordElement(); // 0..1
		unsetAllInterRunnableVariable(); // 0..1
		unsetAllSwPointer0(); // 0..1
		unsetAllSwServiceArg(); // 0..1
		unsetAllNvBlockDataPrototype(); // 0..1
		// Clearing an owner deletes this entity through a nested call; nothing is left to do then.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes(); // custom attributes

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Begin transaction if there is none
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// removeSingleAttributes
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("SwDataDefProps_removeSingleAttributes");
				// Prepared statements are cached on the accessor by name. They are built on first
				// use and reused afterwards.
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SwDataDefProps_removeSingleAttributes",
							accessor.deleteRowById("CMN_SwDataDefProps", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// Commit transaction only if this method started it
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback transaction only if this method started it and an exception
			// occurred
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// This runs even when the delete failed, because errors are only queued. The object is
		// taken out of the cache and detached: it no longer has a TresosDB and its id is -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @return reference to the default factory, which created this object
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	private IUnit m_unit = null;

	private ISwAddrMethod m_swAddrMethod = null;

	private ISwBaseType m_baseType = null;

	private ICompuMethod m_compuMethod = null;

	private IArgumentPrototype m_argumentPrototype = null;

	private IDataElementPrototype m_dataElementPrototype = null;

	private ICalprmElementPrototype m_calprmElementPrototype = null;

	private IValueSpecification m_valueSpecification = null;

	private IArrayElement m_arrayElement = null;

	private IPrimitiveType m_primitiveType = null;

	private IRecordElement m_recordElement = null;

	private IInterRunnableVariable m_interRunnableVariable = null;

	private IDataConstr m_dataConstr = null;



	private ISwRecordLayout m_swRecordLayout = null;




	private ISwPointer m_swPointer0 = null;

	private ISwServiceArg m_swServiceArg = null;

	private INvBlockDataPrototype m_nvBlockDataPrototype = null;

	/**
	 * Sets attribute swCalibrationAccess<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @param swCalibrationAccess The new value of the attribute.
	 * @throws TresosDBException Will be thrown if an error occurs while storing the data in the database.
	 */
	@Override
	public synchronized void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess)
			throws TresosDBException {
		m_swCalibrationAccess = swCalibrationAccess;
		// Each attribute change is written at once. Null means the attribute is not set.
		dbSave();
	}

	/**
	 * Gets attribute swCalibrationAccess<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return The attribute value or null, if the attribute is not set.
	 */
	@Override
	public synchronized SwCalibrationAccessEnum getSwCalibrationAccess() {
		return m_swCalibrationAccess;
	}

	/**
	 * Checks whether attribute swCalibrationAccess is valid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is valid, false - otherwise.
	 */
	@Override
	public synchronized boolean isSwCalibrationAccessValid() {
		// Valid means set. Passing null to the setter has the same effect as
		// setSwCalibrationAccessInvalid.
		return m_swCalibrationAccess != null;
	}

	/**
	 * Checks whether attribute swCalibrationAccess is optional<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is optional, false - otherwise.
	 */
	@Override
	public synchronized boolean isSwCalibrationAccessOptional() {
		return true;
	}

	/**
	 * Sets attribute swCalibrationAccess to invalid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @throws TresosDBException Will be thrown if an error occurs while saving the object in the database.
	 */
	@Override
	public synchronized void setSwCalibrationAccessInvalid() throws TresosDBException {
		m_swCalibrationAccess = null;
		dbSave();
	}

	/**
	 * Sets attribute swImplPolicy<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @param swImplPolicy The new value of the attribute.
	 * @throws TresosDBException Will be thrown if an error occurs while storing the data in the database.
	 */
	@Override
	public synchronized void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException {
		m_swImplPolicy = swImplPolicy;
		dbSave();
	}

	/**
	 * Gets attribute swImplPolicy<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return The attribute value or null, if the attribute is not set.
	 */
	@Override
	public synchronized SwImplPolicyEnum getSwImplPolicy() {
		return m_swImplPolicy;
	}

	/**
	 * Checks whether attribute swImplPolicy is valid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is valid, false - otherwise.
	 */
	@Override
	public synchronized boolean isSwImplPolicyValid() {
		return m_swImplPolicy != null;
	}

	/**
	 * Checks whether attribute swImplPolicy is optional<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is optional, false - otherwise.
	 */
	@Override
	public synchronized boolean isSwImplPolicyOptional() {
		return true;
	}

	/**
	 * Sets attribute swImplPolicy to invalid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @throws TresosDBException Will be thrown if an error occurs while saving the object in the database.
	 */
	@Override
	public synchronized void setSwImplPolicyInvalid() throws TresosDBException {
		m_swImplPolicy = null;
		dbSave();
	}

	/**
	 * Sets attribute displayFormat<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @param displayFormat The new value of the attribute.
	 * @throws TresosDBException Will be thrown if an error occurs while storing the data in the database.
	 */
	@Override
	public synchronized void setDisplayFormat(String displayFormat) throws TresosDBException {
		m_displayFormat = displayFormat;
		dbSave();
	}

	/**
	 * Gets attribute displayFormat<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return The attribute value or null, if the attribute is not set.
	 */
	@Override
	public synchronized String getDisplayFormat() {
		return m_displayFormat;
	}

	/**
	 * Checks whether attribute displayFormat is valid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is valid, false - otherwise.
	 */
	@Override
	public synchronized boolean isDisplayFormatValid() {
		return m_displayFormat != null;
	}

	/**
	 * Checks whether attribute displayFormat is optional<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is optional, false - otherwise.
	 */
	@Override
	public synchronized boolean isDisplayFormatOptional() {
		return true;
	}

	/**
	 * Sets attribute displayFormat to invalid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @throws TresosDBException Will be thrown if an error occurs while saving the object in the database.
	 */
	@Override
	public synchronized void setDisplayFormatInvalid() throws TresosDBException {
		m_displayFormat = null;
		dbSave();
	}

	/**
	 * Sets role invalidValue<p>
	 * 
	 * @param role The referenced object.
	 */
	protected void setInvalidValue_(IPrimitiveSpecification role) {
		setInvalidValue(role);
	}

	/**
	 * Gets role invalidValue<p>
	 * 
	 * @return The role or read only instance of the role.
	 */
	protected AbstractPrimitiveSpecification getInvalidValue_() {
		dbLoadInvalidValue(false);
		return (AbstractPrimitiveSpecification) m_invalidValue;
	}

	/**
	 * Sets role invalidValue<p>
	 * 
	 * Optional role: yes
	 * 
	 * @param role The referenced object.
	 * @throws TresosDBException Will be thrown if an error occurs when the object are stored in the database.
	 */
	@Override
	public void setInvalidValue(IPrimitiveSpecification role) throws TresosDBException {
		// The role is loaded first so that the identity check compares against the stored value
		// and not an unloaded null.
		dbLoadInvalidValue(false);
		if (m_invalidValue == role)
			return;

		// The link is changed from the role's side rather than by assigning m_invalidValue here.
		// On null, the current value is told to drop its owner. nonRecursiveSetInvalidValue is the
		// entry that updates this field without calling back.
		checkSetInvalidValue(role);
		if (role == null) {
			((AbstractPrimitiveSpecification) m_invalidValue).nonRecursiveSetSwDataDefPropsOfInvalidValue(null);
		} else {
			((AbstractPrimitiveSpecification) role).nonRecursiveSetSwDataDefPropsOfInvalidValue(this);
		}
	}

	/**
	 * Non-recursive version of {@link #setInvalidValue(IPrimitiveSpecification) }
	 * 
	 * Sets role invalidValue<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @param role The new role value.
	 * @throws TresosDBException Will be thrown if an error occurs when the object are stored in the database.
	 */
	public void nonRecursiveSetInvalidValue(IPrimitiveSpecification role) throws TresosDBException {
		dbLoadInvalidValue(false);
		if (m_invalidValue == role)
			return;

		m_invalidValue = role;

		// Only a non-null value is written here. Clearing the role leaves the database row as it
		// is in this method.
		if (m_invalidValue != null)
			dbSetInvalidValue(m_invalidValue);
	}

	/**
	 * Checks if the object can be referenced
	 * 
	 * @param role The new value of the attribute.
	 */
	private void checkSetInvalidValue(IPrimitiveSpecification role) throws TresosDBException {

		if (role == null)
			return;

		IClassEntity parent = ((IClassEntity) role).modelGetParent();
		// A persistent specification with no parent is a root entity and cannot be attached as a
		// child.
		if (role.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// References may not cross TresosDB instances. The check is skipped while either side has
		// no TresosDB.
		if (this.dbGetTresosDB() != null && role.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != role.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllInvalidValue() throws TresosDBException {
		// Clears the optional (0..1) invalidValue role through the normal setter, so the role's
		// side is also updated.
		setInvalidValue((IPrimitiveSpecification) null);
	}

	/**
	 * Gets role invalidValue<p>
	 * 
	 * Optional role: yes
	 * 
	 * @return The role or null, if the role is not defined.
	 * @throws TresosDBException Will be thrown if an error occurs while loading the object from the database.
	 */
	@Override
	public IPrimitiveSpecification getInvalidValue() throws TresosDBException {
		dbLoadInvalidValue(false);
		return m_invalidValue;
	}

	/**
	 * Checks if role invalidValue is valid</p>
	 * 
	 * Optional role: yes
	 * 
	 * @return true, if role is valid or false otherwise.
	 * @throws TresosDBException Will be thrown if an error occurs while loading the object from the database.
	 */
	@Override
	public boolean isInvalidValueValid() throws TresosDBException {
		dbLoadInvalidValue(false);
		return m_invalidValue != null;
	}

	/**
	 * Checks if role invalidValue is optional</p>
	 * 
	 * Optional role: yes
	 * 
	 * @return true, if role is optional, false otherwise.
	 */
	@Override
	public boolean isInvalidValueOptional() {
		return true;
	}

	/**
	 * Stores the reference in the database with explicit reference count 3
	 * 
	 * @param role The references object
	 */
	private void dbSetInvalidValue(IPrimitiveSpecification role) throws TresosDBException {
		// Reference count 3 is the default used when the role is set directly.
		dbSetInvalidValue(role, DB_SAVE_BOTH);
	}

	/**
	 * Stores the reference in the database
	 * 
	 * @param role The references object
	 * @param ref Stores the reference count in the database.
	 */
	private void dbSetInvalidValue(IPrimitiveSpecification role, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A role not yet stored is saved into this TresosDB before its id is read. With
				// refs 2 it is saved even when already persistent, so the passive side is known to
				// exist in this TresosDB.
				if (!role.dbIsPersistent())
					((IPersistentEntity) role).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS) // check if the passive side persists in the given tresosDB
					((IPersistentEntity) role).dbSave(m_tresosDB, ref);

				long id = role.dbGetId();
				PreparedStatement pstm = accessor.getPreparedStatement("SwDataDefProps_dbSetInvalidValue");

				try {
					if (pstm == null) {
						pstm = accessor.createPreparedStatement("SwDataDefProps_dbSetInvalidValue",
								accessor.createUpdateRow("SWC_ValueSpecification", "ID", null,
										new String[] { "PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID" }));
					}
					// Here the foreign key lives on the value specification row and points back to
					// this object. Parameter 1 is the column value (this id) and parameter 2 is
					// the ID of the row being updated (the role), the reverse of the unit case.
					pstm.setLong(1, m_dbId);
					pstm.setLong(2, id);

					dbExecuteUpdate(pstm);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the role invalidValue
	 * 
	 * @param recurse If true, all sub entities will be loaded
	 */
	protected void dbLoadInvalidValue(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The load is class-wide: one query fetches every value specification that points
				// back to a SwDataDefProps and hands each to its owner in the cache. Once flagged
				// as loaded, later calls on any instance skip the query unless recurse is true.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// use the list to store the referenced ids in order to load the
					// corresponding objects from the concrete classes
					List<Pair<Long, IPrimitiveSpecification>> ids;

					// The same list builds the cached statement and is passed to the loader. The
					// statement is created only on first use, so both must keep seeing the same
					// columns.
					List<String> dbLoadAttributesInvalidValue = Arrays.asList("shortName", "category", "uuid",
							"value_Boolean", "value_String", "value_Integer", "value_String", "value_Float",
							"value_String");

					PreparedStatement pstm = accessor
							.getPreparedStatement("SwDataDefProps_" + "dbLoadInvalidValue");
					try {
						if (pstm == null) {
							pstm = accessor.createPreparedStatement("SwDataDefProps_" + "dbLoadInvalidValue",
									accessor.createSelectRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
											"PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID",
											dbLoadAttributesInvalidValue.toArray(
													new String[dbLoadAttributesInvalidValue.size()])));
						}
						ids = new ArrayList<Pair<Long, IPrimitiveSpecification>>();
						AbstractPrimitiveSpecification.dbClassLoadAbstractPrimitiveSpecification(m_tresosDB, pstm,
								dbLoadAttributesInvalidValue, recurse, ids);

						// Cleared first so that an instance with no matching row ends up with no
						// invalidValue rather than a stale one.
						m_invalidValue = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IPrimitiveSpecification> id : ids) {
							long referencedId = id.getFirst();
							ISwDataDefProps swDataDefProps = (ISwDataDefProps) cache.getEntity(dbGetType(),
									referencedId);
							// If an owner is missing from the cache, all SwDataDefProps are loaded
							// once. The flag stops a second class load for later misses in the
							// same pass.
							if (swDataDefProps == null && !isDbClassLoadSwDataDefProps) // referenced class is not loaded
							{
								// load all SwDataDefProps entries
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								swDataDefProps = (ISwDataDefProps) cache.getEntity(dbGetType(), referencedId);
							}

							// Also false when the owner is still not in the cache after the class
							// load; that row is then skipped.
							if (swDataDefProps instanceof SwDataDefProps)
								((SwDataDefProps) swDataDefProps).m_invalidValue = id.getLast();
						}
						// Set only after every owner has been filled in. If the load throws, the
						// flag stays clear, so the next call retries the query.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}

	/**
	 * Stores the role invalidValue with the given reference count, if this object is persistent and the role is set.
	 * 
	 * @param ref The reference count passed on when storing the role.
	 */
	protected void dbSaveInvalidValue(int ref) throws TresosDBException {
		// Nothing is written for a transient object or an unset role.
		if (dbIsPersistent() && m_invalidValue != null)
			dbSetInvalidValue(m_invalidValue, ref);
	}

	/**
	 * Sets role unit<p>
	 * 
	 * @param role The referenced object.
	 */
	protected void setUnit_(IUnit role) {
		setUnit(role);
	}

	/**
	 * Gets role unit<p>
	 * 
	 * @return The role or read only instance of the role.
	 */
	protected Unit getUnit_() {
		dbLoadUnit(false);
		checkUnit();
		return (Unit) m_unit;
	}

	/**
	 * Sets role unit<p>
	 * 
	 * Optional role: yes
	 * 
	 * @param role The referenced object.
	 * @throws TresosDBException Will be thrown if an error occurs when the object are stored in the database.
	 */
	@Override
	public void setUnit(IUnit role) throws TresosDBException {
		// Loaded first so that setting the same unit again returns early without a database write.
		dbLoadUnit(false);
		if (m_unit == role)
			return;

		checkSetUnit(role);
		// The old reference is released before the new one is assigned and stored.
		if (m_unit != null) {
			dbUnsetUnit(m_unit);
		}
		m_unit = role;
		if (m_unit != null)
			dbSetUnit(m_unit);
	}

	/**
	 * Checks if the object can be referenced
	 * 
	 * @param role The new value of the attribute.
	 */
	private void checkSetUnit(IUnit role) throws TresosDBException {

		if (role == null)
			return;

		// No parent check here, because a unit is referenced rather than contained.
		if (this.dbGetTresosDB() != null && role.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != role.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllUnit() throws TresosDBException {
		setUnit((IUnit) null);
	}

	/**
	 * Gets role unit<p>
	 * 
	 * Optional role: yes
	 * 
	 * @return The role or null, if the role is not defined.
	 * @throws TresosDBException Will be thrown if an error occurs while loading the object from the database.
	 */
	@Override
	public IUnit getUnit() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit;
	}

	/**
	 * Checks if role unit is valid</p>
	 * 
	 * Optional role: yes
	 * 
	 * @return true, if role is valid or false otherwise.
	 * @throws TresosDBException Will be thrown if an error occurs while loading the object from the database.
	 */
	@Override
	public boolean isUnitValid() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit != null;
	}

	/**
	 * Checks if role unit is optional</p>
	 * 
	 * Optional role: yes
	 * 
	 * @return true, if role is optional, false otherwise.
	 */
	@Override
	public boolean isUnitOptional() {
		return true;
	}

	/**
	 * Checks if unit is set to an object, which is not in the database
	 */
	private void checkUnit() throws TresosDBException {
		// A getter can change state: a unit that is no longer persistent is dropped through
		// setUnit(null), which may touch the database.
		if (dbIsPersistent())
			if (m_unit != null) {
				if (!m_unit.dbIsPersistent()) {
					setUnit((IUnit) null);
				}
			}
	}

	/**
	 * Stores the reference in the database with explicit reference count 3
	 * 
	 * @param role The references object
	 */
	private void dbSetUnit(IUnit role) throws TresosDBException {
		dbSetUnit(role, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetUnit = false;

	/**
	 * Stores the reference in the database
	 * 
	 * @param role The references object
	 * @param ref Stores the reference count in the database.
	 */
	private void dbSetUnit(IUnit role, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Unlike invalidValue, a unit is only referenced and never saved from here, so it
				// must already be persistent.
				if (!role.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
							.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "unit", getNearestIdentifiableAsPath(), "IUnit"));
				}

				// m_dbIsSetUnit prevents repeating the sql statement
				if (!m_dbIsSetUnit) {
					long id = role.dbGetId();
					PreparedStatement pstm = accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");

					try {
						if (pstm == null) {
							pstm = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit",
									accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
											new String[] { "SwDataDefProps_Unit_ID" }));
						}
						// Here the foreign key lives on this object's row. Parameter 1 is the unit
						// id written into the column and parameter 2 is this row's ID.
						pstm.setLong(1, id);
						pstm.setLong(2, m_dbId);

						dbExecuteUpdate(pstm);
						// Reached only when dbExecuteUpdate did not throw.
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
     * Writes NULL into the unit column. The flag is cleared even when nothing was written or the
     * update failed, so a later set will write again. SQL errors are queued, not thrown.
     */
    private void dbUnsetUnit(IUnit unit) {
        if (dbIsPersistent() && m_dbIsSetUnit) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit",
                          accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
                            new String[]{"SwDataDefProps_Unit_ID"}));
                    }
                    // Parameter 1 is the column value and parameter 2 is this row's ID, in the
                    // order createUpdateRow lays them out.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                      TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                      TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetUnit = false;
    }

    /**
     * Loads the unit reference for every cached SwDataDefProps at once, not just this one. Cache
     * slot 1 marks that load as done for the type, and recurse forces a reload.
     */
    protected void dbLoadUnit(boolean recurse) {
        if (!dbIsPersistent()) return;

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                final List<String> dbLoadAttributesUnit = Arrays.asList(new String[]{"shortName", "category", "uuid",
                    "factorSiToUnit", "offsetSiToUnit", "displayName"});
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadUnit");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadUnit",
                          accessor.createSelectIdsFromJoin("SWC_Unit", "ID", null, "CMN_SwDataDefProps", "ID",
                            "SwDataDefProps_Unit_ID",
                            dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
                    }
                    final List<Pair<Long, IUnit>> referencedIds =
                      new ArrayList<Pair<Long, IUnit>>();
                    Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse,
                      referencedIds);
                    // set everything to null, as we want to update the cache
                    m_unit = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, IUnit> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        ISwDataDefProps other =
                          (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        // A row whose owner is not cached yet triggers one class-wide load per
                        // call, not one per row. Owners still missing after that are skipped.
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_unit = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetUnit = true;
                        }
                    }
                    // The slot is marked only after a successful load. On failure the error is
                    // queued and the next call tries again.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                      TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the in-memory unit to the column. A null unit writes nothing, so it does not clear a
     * stored value.
     */
    protected void dbSaveUnit(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_unit != null) {
            dbSetUnit(m_unit, ref);
        }
    }

	/**
	 * Any TresosDBException from setSwAddrMethod reaches the caller unchanged.
	 */
	protected void setSwAddrMethod_(ISwAddrMethod swAddrMethod) {
	  setSwAddrMethod(swAddrMethod);
	}

	/**
	 * The cast fails with ClassCastException if an ISwAddrMethod other than SwAddrMethod was set.
	 */
	protected SwAddrMethod getSwAddrMethod_() {
	  dbLoadSwAddrMethod(false);
    checkSwAddrMethod();
    return (SwAddrMethod) m_swAddrMethod;
	}

	@Override
	public void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
	  // The load comes first so the identity check compares against the stored reference and not
	  // an unloaded null. Setting the same object again does nothing.
	  dbLoadSwAddrMethod(false);
	  if (m_swAddrMethod == swAddrMethod) return;

    // The reference is checked before the old one is unset, so a rejected reference leaves the
    // current one in place.
    checkSetSwAddrMethod(swAddrMethod);

	  // Unset must run before set. dbSetSwAddrMethod writes only while m_dbIsSetSwAddrMethod is
	  // false, and the unset is what clears it. Without the unset the new ID would not be written.
	  if (m_swAddrMethod != null) {
	    dbUnsetSwAddrMethod(m_swAddrMethod);
	  }

	  m_swAddrMethod = swAddrMethod;
      if (m_swAddrMethod != null) {
        dbSetSwAddrMethod(m_swAddrMethod);
	  }
	}

  private void checkSetSwAddrMethod(ISwAddrMethod swAddrMethod)
  throws TresosDBException {
    // Null is always accepted. The DB check applies only when both sides belong to a TresosDB, and
    // it compares them by identity.
    if (swAddrMethod == null) return;

    if (dbGetTresosDB() != null
    && swAddrMethod.dbGetTresosDB() != null
    && dbGetTresosDB() != swAddrMethod.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSwAddrMethod() throws TresosDBException {
  	setSwAddrMethod(null);
  }

	@Override
	public ISwAddrMethod getSwAddrMethod() throws TresosDBException {
	  dbLoadSwAddrMethod(false);
	  checkSwAddrMethod();
	  return m_swAddrMethod;
	}

	@Override
	  public boolean isSwAddrMethodValid() throws TresosDBException {
	  dbLoadSwAddrMethod(false);
    checkSwAddrMethod();
    return m_swAddrMethod != null;
  }

	@Override
	  public boolean isSwAddrMethodOptional() {
	  return true;
	}

	/**
	 * A referenced address method that is no longer persistent is dropped. The drop goes through
	 * setSwAddrMethod(null), so the column is cleared too. Objects that are not persistent are
	 * never changed.
	 */
	private void checkSwAddrMethod()
	throws TresosDBException {
	  if (!dbIsPersistent()) return;

	  if (m_swAddrMethod != null
	  && !m_swAddrMethod.dbIsPersistent()) {
	    setSwAddrMethod(null);
	  }
	}

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
	  dbSetSwAddrMethod(swAddrMethod, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetSwAddrMethod = false;

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	    	// Referencing an entity that has no row is thrown as code 8 rather than queued,
	    	// because there is no ID to store.
	    	if (!swAddrMethod.dbIsPersistent()) {
             throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                 "SwDataDefProps",
                 "swAddrMethod",
                 getNearestIdentifiableAsPath(),
                 "ISwAddrMethod"));
            }
            // The write is skipped while the column is known to hold the reference. The flag is
            // set only after the update succeeds, so a failed write is retried on the next call.
            if (!m_dbIsSetSwAddrMethod) {
                final long otherId = swAddrMethod.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod",
				  	      accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
				  	        new String[]{"SwDataDefProps_SwAddrMethod_ID"}));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                    m_dbIsSetSwAddrMethod = true;
                } catch (SQLException e) {
                   	m_tresosDB.queueError(
                       TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
	    }
	}

	private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod)
	{
		if (dbIsPersistent() && m_dbIsSetSwAddrMethod) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // This uses the same statement name and SQL as dbSetSwAddrMethod. Either method
                // can create the statement, and the other reuses it.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
                try {
            	    if (query == null) {
            	    	query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod",
              	      accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
              	        new String[]{"SwDataDefProps_SwAddrMethod_ID"}));
            	    }
            	    query.setNull(1, Types.INTEGER);
            	    query.setLong(2, m_dbId);
            	    dbExecuteUpdate(query);
                } catch (SQLException e) {
                   	m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
  						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            	}
            }
		}
		// Reset whether or not the update ran or succeeded.
		m_dbIsSetSwAddrMethod = false;
	}

	/**
	 * This is the same class-wide load as dbLoadUnit, using cache slot 2. Each reference needs its
	 * own slot number, or one load would mark another as done.
	 */
	protected void dbLoadSwAddrMethod(boolean recurse) {
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Without recurse, the join runs at most once per type until the slot is reset.
			if (!recurse && cache.isLoaded(dbGetType(), 2)) return;

	        final List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(new String[]{"shortName", "category",
	            "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod");
            try {
            	if (query == null) {
            		query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod",
              			accessor.createSelectIdsFromJoin("CMN_SwAddrMethod", "ID", null,
              			  "CMN_SwDataDefProps", "ID", "SwDataDefProps_SwAddrMethod_ID",
                          dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()])));
            	}
        		final List<Pair<Long, ISwAddrMethod>> referencedIds =
        		  new ArrayList<Pair<Long, ISwAddrMethod>>();
        		SwAddrMethod.dbClassLoadSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse,
        		  referencedIds);
        		// set everything to null, as we want to update the cache
        		m_swAddrMethod = null;
        		boolean isDbClassLoadSwDataDefProps = false;
        		for (Pair<Long, ISwAddrMethod> referencedId : referencedIds) {
        		    final long id = referencedId.getFirst();
        		    ISwDataDefProps other =
        		      (ISwDataDefProps) cache.getEntity(dbGetType(), id);
        		    if (other == null && !isDbClassLoadSwDataDefProps) {
        		        dbClassLoadSwDataDefProps(m_tresosDB, false);
        		        isDbClassLoadSwDataDefProps = true;
        		        other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
        		    }
        		    if (other instanceof SwDataDefProps) {
              	    	((SwDataDefProps) other).m_swAddrMethod = referencedId.getLast();
              	    	((SwDataDefProps) other).m_dbIsSetSwAddrMethod = true;
        		    }
        		}
        		cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
            	m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          	}
		}
	}

    /**
     * A null address method writes nothing and leaves the stored column unchanged.
     */
    protected void dbSaveSwAddrMethod(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swAddrMethod != null) {
            dbSetSwAddrMethod(m_swAddrMethod, ref);
        }
    }

	protected void setBaseType_(ISwBaseType baseType) {
	  setBaseType(baseType);
	}

	protected SwBaseType getBaseType_() {
	  dbLoadBaseType(false);
	  checkBaseType();
      return (SwBaseType) m_baseType;
	}

	@Override
	public void setBaseType(ISwBaseType baseType) throws TresosDBException {
	  // As with setSwAddrMethod, the load runs before the identity check. The cross-DB check runs
	  // before the old value is unset. The unset clears m_dbIsSetBaseType so that dbSetBaseType
	  // writes the new ID.
	  dbLoadBaseType(false);
	  if (m_baseType == baseType) return;

      checkSetBaseType(baseType);

	  if (m_baseType != null) {
	    dbUnsetBaseType(m_baseType);
	  }

	  m_baseType = baseType;
      if (m_baseType != null) {
        dbSetBaseType(m_baseType);
	  }
	}

	private void checkSetBaseType(ISwBaseType baseType)
	throws TresosDBException {
	  // Null is always accepted. Objects from different TresosDB instances are rejected only when
	  // both sides have one.
	  if (baseType == null) return;

      if (dbGetTresosDB() != null
      && baseType.dbGetTresosDB() != null
      && dbGetTresosDB() != baseType.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
	}

	protected void unsetAllBaseType() throws TresosDBException {
		setBaseType(null);
	}

	@Override
	public ISwBaseType getBaseType() throws TresosDBException {
	  dbLoadBaseType(false);
	  checkBaseType();
	  return m_baseType;
	}

	@Override
	  public boolean isBaseTypeValid() throws TresosDBException {
	  dbLoadBaseType(false);
    checkBaseType();
    return m_baseType != null;
  }

	@Override
	  public boolean isBaseTypeOptional() {
	  return true;
	}

	/**
	 * A base type that is no longer persistent is replaced by null through setBaseType, which also
	 * clears the column.
	 */
	private void checkBaseType()
	throws TresosDBException {
	  if (!dbIsPersistent()) return;

	  if (m_baseType != null
	  && !m_baseType.dbIsPersistent()) {
	    setBaseType(null);
	  }
	}

	private void dbSetBaseType(ISwBaseType baseType) throws TresosDBException {
		dbSetBaseType(baseType, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetBaseType = false;

	private void dbSetBaseType(ISwBaseType baseType, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	    	// Code 8 is thrown, not queued, when the base type has no row yet.
	    	if (!baseType.dbIsPersistent()) {
             throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                 "SwDataDefProps",
                 "baseType",
                 getNearestIdentifiableAsPath(),
                 "ISwBaseType"));
            }
            // Only written while the flag is false. The flag is set only after a successful
            // update.
            if (!m_dbIsSetBaseType) {
                final long otherId = baseType.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType",
				  	      accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
				  	        new String[]{"SwDataDefProps_BaseType_ID"}));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                    m_dbIsSetBaseType = true;
                } catch (SQLException e) {
                   	m_tresosDB.queueError(
                       TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
	    }
	}

	private void dbUnsetBaseType(ISwBaseType baseType)
	{
		if (dbIsPersistent() && m_dbIsSetBaseType) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Shares statement name and SQL with dbSetBaseType and binds NULL as parameter 1.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
                try {
            	    if (query == null) {
            	    	query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType",
              	      accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
              	        new String[]{"SwDataDefProps_BaseType_ID"}));
            	    }
            	    query.setNull(1, Types.INTEGER);
            	    query.setLong(2, m_dbId);
            	    dbExecuteUpdate(query);
                } catch (SQLException e) {
                   	m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
  						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            	}
            }
		}
		// Reset even when not persistent or when the update failed.
		m_dbIsSetBaseType = false;
	}

	/**
	 * This is the class-wide load of base type references into every cached SwDataDefProps, marked
	 * in cache slot 3.
	 */
	protected void dbLoadBaseType(boolean recurse) {
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 3)) return;

	        final List<String> dbLoadAttributesBaseType = Arrays.asList(new String[]{"shortName", "category", "uuid",
	            "baseTypeEncoding", "memAlignment", "baseTypeSize", "maxBaseTypeSize"});
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadBaseType");
            try {
            	if (query == null) {
            		query = accessor.createPreparedStatement("SwDataDefProps_dbLoadBaseType",
              			accessor.createSelectIdsFromJoin("CMN_SwBaseType", "ID", null,
              			  "CMN_SwDataDefProps", "ID", "SwDataDefProps_BaseType_ID",
                          dbLoadAttributesBaseType.toArray(new String[dbLoadAttributesBaseType.size()])));
            	}
        		final List<Pair<Long, ISwBaseType>> referencedIds =
        		  new ArrayList<Pair<Long, ISwBaseType>>();
        		SwBaseType.dbClassLoadSwBaseType(m_tresosDB, query, dbLoadAttributesBaseType, recurse,
        		  referencedIds);
        		// set everything to null, as we want to update the cache
        		m_baseType = null;
        		boolean isDbClassLoadSwDataDefProps = false;
        		for (Pair<Long, ISwBaseType> referencedId : referencedIds) {
        		    final long id = referencedId.getFirst();
        		    ISwDataDefProps other =
        		      (ISwDataDefProps) cache.getEntity(dbGetType(), id);
        		    // At most one class-wide load per call for owners missing from the cache.
        		    if (other == null && !isDbClassLoadSwDataDefProps) {
        		        dbClassLoadSwDataDefProps(m_tresosDB, false);
        		        isDbClassLoadSwDataDefProps = true;
        		        other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
        		    }
        		    if (other instanceof SwDataDefProps) {
              	    	((SwDataDefProps) other).m_baseType = referencedId.getLast();
              	    	((SwDataDefProps) other).m_dbIsSetBaseType = true;
        		    }
        		}
        		cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
            	m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          	}
		}
	}

    /**
     * A null base type leaves the stored column unchanged.
     */
    protected void dbSaveBaseType(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_baseType != null) {
            dbSetBaseType(m_baseType, ref);
        }
    }

	protected void setCompuMethod_(ICompuMethod compuMethod) {
	  setCompuMethod(compuMethod);
	}

	/**
	 * The cast fails with ClassCastException if an ICompuMethod other than CompuMethod is held.
	 */
	protected CompuMethod getCompuMethod_() {
	  dbLoadCompuMethod(false);
	  checkCompuMethod();
      return (CompuMethod) m_compuMethod;
	}

    /**
     * Sets the computation method.
     *
     * @param compuMethod
     *            The computation method.
     */
    @Override
    public void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
        dbLoadCompuMethod(false);
        if (m_compuMethod == compuMethod) {
            return;
        }
        // The load must run before the identity check above, so that an unloaded field is not
        // mistaken for an empty one. Unsetting the old key must also come before the new one is
        // written, because dbUnsetCompuMethod clears m_dbIsSetCompuMethod. Without that,
        // dbSetCompuMethod would see the flag still true and skip writing the new ID.
        checkSetCompuMethod(compuMethod);
        if (m_compuMethod != null) {
            dbUnsetCompuMethod(m_compuMethod);
        }
        m_compuMethod = compuMethod;
        if (m_compuMethod != null) {
            dbSetCompuMethod(m_compuMethod);
        }
    }

    /**
     * Checks the setCompuMethod constraints.
     *
     * @param compuMethod
     *            The computation method.
     * @throws TresosDBException
     *             Thrown if the reference to the object to set does not belong
     *             to the same TresosDB instance as this object.
     */
    private void checkSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
        if (compuMethod == null) {
            return;
        }
        // The check rejects only when both sides belong to known, different TresosDB instances. A
        // null TresosDB on either side passes.
        if (dbGetTresosDB() != null && compuMethod.dbGetTresosDB() != null
                && dbGetTresosDB() != compuMethod.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets the reference to the computation method.
     */
    protected void unsetAllCompuMethod() throws TresosDBException {
        setCompuMethod(null);
    }

    /**
     * Gets the computation method.
     *
     * @return The computation method.
     */
    @Override
    public ICompuMethod getCompuMethod() throws TresosDBException {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return m_compuMethod;
    }

    /**
     * Returns whether a computation method is set.
     */
    @Override
    public boolean isCompuMethodValid() throws TresosDBException {
        // Because of checkCompuMethod, this query can clear the reference and update the database
        // as a side effect.
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return (m_compuMethod != null);
    }

    /**
     * Checks whether linked instances of compuMethod are optional.
     */
    @Override
    public boolean isCompuMethodOptional() {
        // The reference may be null, and a null value is accepted by setCompuMethod.
        return true;
    }

    /**
     * Drops the computation method reference if it is no longer persistent.
     */
    private void checkCompuMethod() throws TresosDBException {
        if (this.dbIsPersistent()) {
            // A persistent owner drops a target that has stopped being persistent. This goes
            // through setCompuMethod, so the stored foreign key is cleared as well.
            if ((m_compuMethod != null) && (!m_compuMethod.dbIsPersistent())) {
                setCompuMethod(null);
            }
        }
    }

    /**
     * Raised the one-to-one relation by setting the foreign key.
     *
     * @param compuMethod model class
     * @throws TresosDBException thrown of the model could not be updated
     */
    private void dbSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
        dbSetCompuMethod(compuMethod, DB_SAVE_BOTH);
    }

    /**
     * Flag which indicates whether the foreign key has been written.
     */
    private boolean m_dbIsSetCompuMethod = false;

    /**
     * Raised the one-to-one relation by setting the foreign key.
     *
     * @param compuMethod model class
     * @param ref recursive or non-recursive save
     * @throws TresosDBException thrown of the model could not be updated
     */
    private void dbSetCompuMethod(ICompuMethod compuMethod, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Only a persistent target has a database ID to store, so a transient one is
                // rejected here. A transient owner writes nothing at all and relies on
                // dbSaveCompuMethod later.
                if (!compuMethod.dbIsPersistent()) {
                    // Reference must be persistent
                    throw new TresosDBException(
                                    TresosDBException.CODE_STATE,
                                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                SwDataDefProps.class.getSimpleName(),
                                                "compuMethod",
                                                this.getNearestIdentifiableAsPath(),
                                                ICompuMethod.class.getSimpleName()));
                }
                // The key is written only once per link. Changing the target therefore depends on
                // dbUnsetCompuMethod resetting this flag first.
                if (!m_dbIsSetCompuMethod) {
                    long otherId = compuMethod.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod",
                                            accessor.createUpdateRow(
                                            "CMN_SwDataDefProps",
                                            "ID",
                                            null,
                                            new String[]{
                                            "SwDataDefProps_CompuMethod_ID"
                                            })
                                    );
                        }

                        // The parameter order follows the createUpdateRow call: 1 is
                        // SwDataDefProps_CompuMethod_ID and 2 is this row's ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                        // The flag is set only after a successful update. After a queued failure
                        // it stays false, so a later save writes the key again.
                        m_dbIsSetCompuMethod = true;
                    } catch (SQLException e) {
                        // Database errors are queued on the TresosDB instead of thrown, so the
                        // caller's in-memory reference is already changed even when the row was
                        // not updated.
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE(
                                        e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(
                                e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Unsets the foreign key.
     */
    private void dbUnsetCompuMethod(ICompuMethod compuMethod) {
        if (this.dbIsPersistent() && m_dbIsSetCompuMethod) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // This shares the prepared statement name with dbSetCompuMethod, and whichever
                // method runs first creates it, so both must build the same update. Parameter 1 is
                // the foreign key column and parameter 2 the row ID.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod",
                                        accessor.createUpdateRow(
                                        "CMN_SwDataDefProps",
                                        "ID",
                                        null,
                                        new String[]{
                                        "SwDataDefProps_CompuMethod_ID"
                                        })
                                );
                    }
                    // SQL NULL is bound to the foreign key parameter, which unlinks the row whose
                    // ID is m_dbId.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(
                                    e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                            e.getMessage()));
                }
            }
        }
        // The flag is cleared even when no SQL ran, or when it failed, so that a following
        // dbSetCompuMethod always attempts the write.
        m_dbIsSetCompuMethod = false;
    }

    /**
     * Load the referenced entities.
     *
     * @param recurse recursively load referenced entities
     */
    protected void dbLoadCompuMethod(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Loading is per entity type, not per instance: once relation slot 4 is marked
                // loaded, no SwDataDefProps queries it again unless recurse is true. Slot 4 must
                // match setLoaded below and must stay distinct from slots 5 and 6 used by the
                // other relations.
                if (!recurse && cache.isLoaded(this.dbGetType(), 4)) {
                    return;
                }
                List<String> dbLoadAttributesCompuMethod = Arrays.asList(new String[]{
                    "shortName", "category",
                    "uuid", "displayFormat"
                });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadCompuMethod");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadCompuMethod",
                                        accessor.createSelectIdsFromJoin(
                                        "SWC_CompuMethod", "ID",
                                        null,
                                        "CMN_SwDataDefProps",
                                        "ID",
                                        "SwDataDefProps_CompuMethod_ID",
                                        dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])
                                ));
                    }
                    List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
                    // Use the model class load method to construct and load the entities
                    CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);

                    // Get the referenced entities from the in-memory model
                    m_compuMethod = null;
                    // At most one class-wide load of SwDataDefProps per pass, however many owners
                    // are missing from the cache. An ID still absent after that load is skipped,
                    // and its owner keeps no reference.
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ICompuMethod> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        // Load all SwDataDefProps entities once if the owner is not cached yet
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_compuMethod = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetCompuMethod = true;
                        }
                    }
                    // Mark this class as loaded in the cache
                    cache.setLoaded(this.dbGetType(), 4);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_SELECT(
                                    e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the computation method reference to the database.
     *
     * @param ref
     *            recursive or non-recursive save
     */
    protected void dbSaveCompuMethod(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            // A null reference writes nothing, so saving never clears a key that was stored
            // earlier.
            if (m_compuMethod != null) {
                this.dbSetCompuMethod(m_compuMethod, ref);
            }
        }
    }

    /**
     * Sets the argument prototype.
     *
     * @param argumentPrototype
     *            The argument prototype.
     */
    protected void setArgumentPrototype_(IArgumentPrototype argumentPrototype) {
        setArgumentPrototype(argumentPrototype);
    }

    /**
     * Load and return the ArgumentPrototype instance.
     *
     * @return The ArgumentPrototype instance.
     */
    protected ArgumentPrototype getArgumentPrototype_() {
        // Load ArgumentPrototype
        dbLoadArgumentPrototype(false);
        // Return ArgumentPrototype
        return (ArgumentPrototype) m_argumentPrototype;
    }


    /**
     * Sets the argument prototype.
     *
     * @param argumentPrototype
     *            The argument prototype.
     */
    @Override
    public void setArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
        dbLoadArgumentPrototype(false);
        if (m_argumentPrototype == argumentPrototype) {
            return;
        }
        checkSetArgumentPrototype(argumentPrototype);
        nonRecursiveSetArgumentPrototype(argumentPrototype);
    }

    /**
     * Non-recursive set the argument prototype.
     *
     * @param argumentPrototype
     *            The argument prototype.
     */
    public void nonRecursiveSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
        dbLoadArgumentPrototype(false);
        if (m_argumentPrototype == argumentPrototype) {
            return;
        }

        // Remove reference to parent
        IArgumentPrototype old = m_argumentPrototype;
        // The back-reference of the previous parent is detached with the nonRecursive variant so
        // that the two sides do not call each other endlessly.
        if (old instanceof ArgumentPrototype) {
            ((ArgumentPrototype) old).nonRecursiveSetSwDataDefProps(null);
        }

        // Unset parent if given reference is null
        if (argumentPrototype == null) {
            m_argumentPrototype = null;
            dbUnsetArgumentPrototype(old);
            dbSetTresosDB(null);
        }

        // Set new value
        m_argumentPrototype = argumentPrototype;

        // The new parent may already own another SwDataDefProps. That one is detached first, which
        // deletes it from the database, before the parent is pointed at this entity.
        if (m_argumentPrototype != null) {
            // Remove old parent
            if (m_argumentPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
                ((SwDataDefProps) m_argumentPrototype.getSwDataDefProps()).nonRecursiveSetArgumentPrototype(null);
            }

            // Add reference to parent
            if (m_argumentPrototype instanceof ArgumentPrototype) {
                ((ArgumentPrototype) m_argumentPrototype).nonRecursiveSetSwDataDefProps(this);
            }
            // The TresosDB is taken over from the parent after the links are in place, so a
            // transient child joins the parent's database.
            dbSetTresosDB(m_argumentPrototype.dbGetTresosDB());
            dbSetArgumentPrototype(m_argumentPrototype);
        }
    }

    /**
     * Checks the setArgumentPrototype constraints.
     *
     * @param argumentPrototype
     *            The argument prototype.
     * @throws TresosDBException
     *             Thrown if parent of root class is set or the argument
     *             prototype belongs to another TresosDB instance.
     */
    private void checkSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
        if (argumentPrototype == null) {
            return;
        }
        // An entity attached to a TresosDB without a model parent is treated as a root and may not
        // be given a parent.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // As with the computation method, a null TresosDB on either side passes the check.
        if (dbGetTresosDB() != null && argumentPrototype.dbGetTresosDB() != null
                && dbGetTresosDB() != argumentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets the reference to the argument prototype.
     */
    protected void unsetAllArgumentPrototype() throws TresosDBException {
        setArgumentPrototype(null);
    }

    /**
     * Gets the argument prototype.
     *
     * @return The argument prototype.
     */
    @Override
    public IArgumentPrototype getArgumentPrototype() throws TresosDBException {
        dbLoadArgumentPrototype(false);
        return m_argumentPrototype;
    }

    /**
     * Returns whether an argument prototype is set.
     */
    @Override
    public boolean isArgumentPrototypeValid() throws TresosDBException {
        dbLoadArgumentPrototype(false);
        return (m_argumentPrototype != null);
    }

    /**
     * Checks whether linked instances of argumentPrototype are optional.
     */
    @Override
    public boolean isArgumentPrototypeOptional() {
        return true;
    }

    /**
     * Stores the argument prototype relation with the default reference mode.
     *
     * @param argumentPrototype model class
     */
    private void dbSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
        dbSetArgumentPrototype(argumentPrototype, DB_SAVE_BOTH);
    }

    /**
     * No foreign key is stored on this side of the relation.
     *
     * @param argumentPrototype model class
     * @param ref recursive or non-recursive save
     */
    private void dbSetArgumentPrototype(IArgumentPrototype argumentPrototype, int ref) throws TresosDBException {}

    /**
     * Deletes this entity from the database.
     */
    private void dbUnsetArgumentPrototype(IArgumentPrototype argumentPrototype) {
        this.dbDelete();
    }

    /**
     * Load the referenced entities.
     *
     * @param recurse recursively load referenced entities
     */
    protected void dbLoadArgumentPrototype(boolean recurse) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // This uses relation slot 5 and must match the setLoaded call below.
                if (!recurse && cache.isLoaded(this.dbGetType(), 5)) {
                    return;
                }
                List<String> dbLoadAttributesArgumentPrototype = Arrays.asList(new String[]{
                    "shortName", "category",
                    "uuid", "direction"
                });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadArgumentPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadArgumentPrototype",
                                        accessor.createSelectIdsFromJoin(
                                        "SWC_ArgumentPrototype", "ID",
                                        null,
                                        "CMN_SwDataDefProps",
                                        "ID",
                                        "SwDataDefProps_ArgumentPrototype_ID",
                                        dbLoadAttributesArgumentPrototype.toArray(new String[dbLoadAttributesArgumentPrototype.size()])
                                ));
                    }
                    List<Pair<Long, IArgumentPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentPrototype>>();
                    // Use the model class load method to construct and load the entities
                    ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, query, dbLoadAttributesArgumentPrototype, recurse, referencedIds);

                    // Get the referenced entities from the in-memory model
                    m_argumentPrototype = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, IArgumentPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        // Load all SwDataDefProps entities once if the owner is not cached yet
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                        // Only the reference is filled here. No written-flag exists for this
                        // relation, because nothing is stored on this side.
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_argumentPrototype = referencedId.getLast();
                        }
                    }
                    // Mark this class as loaded in the cache
                    cache.setLoaded(this.dbGetType(), 5);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                    e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the argument prototype relation to the database.
     *
     * @param ref
     *            recursive or non-recursive save
     */
    protected void dbSaveArgumentPrototype(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_argumentPrototype != null) {
                this.dbSetArgumentPrototype(m_argumentPrototype, ref);
            }
        }
    }

    /**
     * Sets the data element prototype.
     *
     * @param dataElementPrototype
     *            The data element prototype.
     */
    protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
        setDataElementPrototype(dataElementPrototype);
    }

    /**
     * Load and return the DataElementPrototype instance.
     *
     * @return The DataElementPrototype instance.
     */
    protected DataElementPrototype getDataElementPrototype_() {
        // Load DataElementPrototype
        dbLoadDataElementPrototype(false);
        // Return DataElementPrototype
        return (DataElementPrototype) m_dataElementPrototype;
    }


    /**
     * Sets the data element prototype.
     *
     * @param dataElementPrototype
     *            The data element prototype.
     */
    @Override
    public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        dbLoadDataElementPrototype(false);
        if (m_dataElementPrototype == dataElementPrototype) {
            return;
        }
        checkSetDataElementPrototype(dataElementPrototype);
        nonRecursiveSetDataElementPrototype(dataElementPrototype);
    }

    /**
     * Non-recursive set the data element prototype.
     *
     * @param dataElementPrototype
     *            The data element prototype.
     */
    public void nonRecursiveSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        dbLoadDataElementPrototype(false);
        if (m_dataElementPrototype == dataElementPrototype) {
            return;
        }

        // Remove reference to parent
        IDataElementPrototype old = m_dataElementPrototype;
        if (old instanceof DataElementPrototype) {
            ((DataElementPrototype) old).nonRecursiveSetSwDataDefProps(null);
        }

        // Unset parent if given reference is null
        if (dataElementPrototype == null) {
            m_dataElementPrototype = null;
            dbUnsetDataElementPrototype(old);
            dbSetTresosDB(null);
        }

        // Set new value
        m_dataElementPrototype = dataElementPrototype;

        // The previous SwDataDefProps of the new parent is detached, and deleted, before the
        // back-reference is set to this entity.
        if (m_dataElementPrototype != null) {
            // Remove old parent
            if (m_dataElementPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
                ((SwDataDefProps) m_dataElementPrototype.getSwDataDefProps()).nonRecursiveSetDataElementPrototype(null);
            }

            // Add reference to parent
            if (m_dataElementPrototype instanceof DataElementPrototype) {
                ((DataElementPrototype) m_dataElementPrototype).nonRecursiveSetSwDataDefProps(this);
            }
            // The child adopts the parent's TresosDB only after both links point at each other.
            dbSetTresosDB(m_dataElementPrototype.dbGetTresosDB());
            dbSetDataElementPrototype(m_dataElementPrototype);
        }
    }

    /**
     * Checks the setDataElementPrototype constraints.
     *
     * @param dataElementPrototype
     *            The data element prototype.
     * @throws TresosDBException
     *             Thrown if parent of root class is set or the data element
     *             prototype belongs to another TresosDB instance.
     */
    private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        if (dataElementPrototype == null) {
            return;
        }
        // A root entity, meaning one with a TresosDB but no model parent, cannot be attached under
        // a data element prototype.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null
                && dbGetTresosDB() != dataElementPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets the reference to the data element prototype.
     */
    protected void unsetAllDataElementPrototype() throws TresosDBException {
        setDataElementPrototype(null);
    }

    /**
     * Gets the data element prototype.
     *
     * @return The data element prototype.
     */
    @Override
    public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        return m_dataElementPrototype;
    }

    /**
     * Returns whether a data element prototype is set.
     */
    @Override
    public boolean isDataElementPrototypeValid() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        return (m_dataElementPrototype != null);
    }

    /**
     * Checks whether linked instances of dataElementPrototype are optional.
     */
    @Override
    public boolean isDataElementPrototypeOptional() {
        return true;
    }

    /**
     * Stores the data element prototype relation with the default reference mode.
     *
     * @param dataElementPrototype model class
     */
    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
    }

    /**
     * No foreign key is stored on this side of the relation.
     *
     * @param dataElementPrototype model class
     * @param ref recursive or non-recursive save
     */
    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException {}

    /**
     * Deletes this entity from the database.
     */
    private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
        this.dbDelete();
    }

    /**
     * Load the referenced entities.
     *
     * @param recurse recursively load referenced entities
     */
    protected void dbLoadDataElementPrototype(boolean recurse) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // This uses relation slot 6 and must match the setLoaded call below.
                if (!recurse && cache.isLoaded(this.dbGetType(), 6)) {
                    return;
                }
                List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[]{
                    "shortName", "category",
                    "uuid", "isQueued"
                });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadDataElementPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadDataElementPrototype",
                                        accessor.createSelectIdsFromJoin(
                                        "SWC_DataElementPrototype", "ID",
                                        null,
                                        "CMN_SwDataDefProps",
                                        "ID",
                                        "SwDataDefProps_DataElementPrototype_ID",
                                        dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])
                                ));
                    }
                    List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
                    // Use the model class load method to construct and load the entities
                    DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);

                    // Get the referenced entities from the in-memory model
                    m_dataElementPrototype = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        // Load all SwDataDefProps entities once if the owner is not cached yet
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                        // Owners that are not SwDataDefProps instances, or that are still missing
                        // after the class load, are left untouched.
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_dataElementPrototype = referencedId.getLast();
                        }
                    }
                    // Mark this class as loaded in the cache
                    cache.setLoaded(this.dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                    e.getMessage()));
                }
            }
        }
    }

  protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
    // Only persistent entities with a set data element prototype are written; ref is passed
    // through unchanged.
    if (dbIsPersistent() && m_dataElementPrototype != null) {
      dbSetDataElementPrototype(m_dataElementPrototype, ref);
    }
  }


  protected void setCalprmElementPrototype_(ICalprmElementPrototype calprmElementPrototype) {
    setCalprmElementPrototype(calprmElementPrototype);
  }

  /**
   * Technical getter for calprmElementPrototype
   */
  protected CalprmElementPrototype getCalprmElementPrototype_() {
    // Throws ClassCastException if the field holds another implementation of
    // ICalprmElementPrototype.
    dbLoadCalprmElementPrototype(false);
    return (CalprmElementPrototype) m_calprmElementPrototype;
  }

  /**
   * Simple property setter for calprmElementPrototype
   */
  @Override
  public void setCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
    // Load first so the identity check compares against the stored value rather than an unloaded
    // null.
    dbLoadCalprmElementPrototype(false);
    // Identity, not equals: passing the object already held changes nothing.
    if (m_calprmElementPrototype == calprmElementPrototype) return;
    // Checks run before any link changes, so a rejected value leaves both sides as they were.
    checkSetCalprmElementPrototype(calprmElementPrototype);
    nonRecursiveSetCalprmElementPrototype(calprmElementPrototype);
  }

  /**
   * Non-recursive setter for the opposite side of a one-to-one bidirectional extended reference
   * @param calprmElementPrototype the calprmElementPrototype
   */
  public void nonRecursiveSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
    dbLoadCalprmElementPrototype(false);
    if (m_calprmElementPrototype == calprmElementPrototype) return;
    ICalprmElementPrototype old = m_calprmElementPrototype;
    // remove old
    if (old instanceof CalprmElementPrototype) ((CalprmElementPrototype) old).nonRecursiveSetSwDataDefProps(null);
    // Clearing the reference deletes this entity from the database and detaches it from its
    // TresosDB, since it cannot exist without a parent.
    if (calprmElementPrototype == null) {
      m_calprmElementPrototype = null;
      dbUnsetCalprmElementPrototype(old);
      dbSetTresosDB(null);
    }
    // Also reached after clearing, where it assigns null again.
    m_calprmElementPrototype = calprmElementPrototype;
    if (m_calprmElementPrototype != null) {
      // detach the new parent from the SwDataDefProps it currently holds
      if (m_calprmElementPrototype.getSwDataDefProps() instanceof SwDataDefProps) ((SwDataDefProps) m_calprmElementPrototype.getSwDataDefProps()).nonRecursiveSetCalprmElementPrototype(null);
      // The back pointer is set only after both old links are gone.
      if (m_calprmElementPrototype instanceof CalprmElementPrototype) ((CalprmElementPrototype) m_calprmElementPrototype).nonRecursiveSetSwDataDefProps(this);
      // This entity joins the TresosDB of its new parent.
      dbSetTresosDB(m_calprmElementPrototype.dbGetTresosDB());
      dbSetCalprmElementPrototype(m_calprmElementPrototype);
    }
  }

  private void checkSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
    // Clearing always passes the checks.
    if (calprmElementPrototype == null) return;
    // An entity that belongs to a TresosDB but reports no parent counts as a root and cannot be
    // given one.
    if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    // Links between two different TresosDBs are refused; if either side has no TresosDB yet, the
    // check passes.
    if (dbGetTresosDB() != null && calprmElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != calprmElementPrototype.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllCalprmElementPrototype() throws TresosDBException {
    // Goes through the normal setter, so unsetting deletes this entity from the database.
    setCalprmElementPrototype(null);
  }

  @Override
  public ICalprmElementPrototype getCalprmElementPrototype() throws TresosDBException {
    dbLoadCalprmElementPrototype(false);
    return m_calprmElementPrototype;
  }

  @Override
  public boolean isCalprmElementPrototypeValid() throws TresosDBException {
    dbLoadCalprmElementPrototype(false);
    return m_calprmElementPrototype != null;
  }

  @Override
  public boolean isCalprmElementPrototypeOptional() {
    // The reference may be null; isCalprmElementPrototypeValid reports whether it is set.
    return true;
  }

  private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
    dbSetCalprmElementPrototype(calprmElementPrototype, DB_SAVE_BOTH);
  }

  private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype,
      int ref) throws TresosDBException {
  }

  private void dbUnsetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) {
    // without its parent this entity is deleted from the database
    dbDelete();
  }

  /**
   * Load the reference calprmElementPrototype.
   * @param recurse forces a reload and is passed on to the loader of the referenced class
   * @category internal
   */
  protected void dbLoadCalprmElementPrototype(boolean recurse) throws TresosDBException {
    // Transient entities have nothing to load; the field keeps what was set in memory.
    if (!dbIsPersistent()) return;
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
    // Loading and the loaded flag are guarded together on the shared accessor, so two threads
    // cannot both run the class-wide query for this reference.
    synchronized (databaseAccessor) {
      // 7 is the cache index of this reference
      if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 7)) return;
      // The same column list builds the query and is handed to the loader, so the two always
      // agree.
      List<String> dbLoadAttributesCalprmElementPrototype = Arrays.<String>asList(new String[]{"shortName", "category", "uuid"});
      PreparedStatement query = databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadCalprmElementPrototype");
      try {
        // The statement is built on first use and then reused by name through the accessor.
        if (query == null) {
          query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadCalprmElementPrototype", databaseAccessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_CalprmElementPrototype_ID", dbLoadAttributesCalprmElementPrototype.toArray(new String[dbLoadAttributesCalprmElementPrototype.size()])));
        }
        List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
        // The loader reads every CalprmElementPrototype joined to any SwDataDefProps, not only
        // this one, and collects pairs of SwDataDefProps id and referenced prototype.
        CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesCalprmElementPrototype, recurse, referencedIds);
        // Reset before the loop so this instance ends up null when no row names it.
        m_calprmElementPrototype = null;
        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          // Each pair fills the field of whichever cached SwDataDefProps it belongs to, which may
          // be an instance other than this one.
          ISwDataDefProps other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          // A cache miss loads all SwDataDefProps at most once per call; a pair whose id is still
          // missing afterwards is dropped.
          if (other == null && !isDbClassLoadSwDataDefProps) {
            dbClassLoadSwDataDefProps(m_tresosDB, false);
            isDbClassLoadSwDataDefProps = true;
            other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          }
          if (other instanceof SwDataDefProps) ((SwDataDefProps) other).m_calprmElementPrototype = referencedId.getLast();
        }
        // Marked loaded only after all pairs are applied; an exception skips this, so the next
        // access runs the query again.
        persistentEntityCache.setLoaded(dbGetType(), 7);
      } catch (TresosDBException e) {
        // Load failures are queued on the TresosDB instead of thrown, so callers go on with
        // whatever the field holds.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveCalprmElementPrototype(int ref) throws TresosDBException {
    // Nothing is written for a transient entity or an unset reference.
    if (dbIsPersistent() && m_calprmElementPrototype != null) {
      dbSetCalprmElementPrototype(m_calprmElementPrototype, ref);
    }
  }


  protected void setValueSpecification_(IValueSpecification valueSpecification) {
    setValueSpecification(valueSpecification);
  }

  /**
   * Technical getter for valueSpecification
   */
  protected AbstractValueSpecification getValueSpecification_() {
    // Throws ClassCastException if the field holds another implementation of IValueSpecification.
    dbLoadValueSpecification(false);
    return (AbstractValueSpecification) m_valueSpecification;
  }

  /**
   * Simple property setter for valueSpecification
   */
  @Override
  public void setValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
    // Load before comparing, as for calprmElementPrototype.
    dbLoadValueSpecification(false);
    if (m_valueSpecification == valueSpecification) return;
    // Checks run before any link changes.
    checkSetValueSpecification(valueSpecification);
    nonRecursiveSetValueSpecification(valueSpecification);
  }

  /**
   * Non-recursive setter for the opposite side of a one-to-one bidirectional extended reference
   * @param valueSpecification the valueSpecification
   */
  public void nonRecursiveSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
    dbLoadValueSpecification(false);
    if (m_valueSpecification == valueSpecification) return;
    IValueSpecification old = m_valueSpecification;
    // remove old
    if (old instanceof AbstractValueSpecification) ((AbstractValueSpecification) old).nonRecursiveSetSwDataDefProps(null);
    // Clearing deletes this entity from the database and detaches it from its TresosDB.
    if (valueSpecification == null) {
      m_valueSpecification = null;
      dbUnsetValueSpecification(old);
      dbSetTresosDB(null);
    }
    m_valueSpecification = valueSpecification;
    if (m_valueSpecification != null) {
      // detach the new parent from the SwDataDefProps it currently holds
      if (m_valueSpecification.getSwDataDefProps() instanceof SwDataDefProps) ((SwDataDefProps) m_valueSpecification.getSwDataDefProps()).nonRecursiveSetValueSpecification(null);
      if (m_valueSpecification instanceof AbstractValueSpecification) ((AbstractValueSpecification) m_valueSpecification).nonRecursiveSetSwDataDefProps(this);
      // This entity joins the TresosDB of its new parent.
      dbSetTresosDB(m_valueSpecification.dbGetTresosDB());
      dbSetValueSpecification(m_valueSpecification);
    }
  }

  private void checkSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
    if (valueSpecification == null) return;
    if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    // Refuses links across TresosDBs unless one side has none yet.
    if (dbGetTresosDB() != null && valueSpecification.dbGetTresosDB() != null && dbGetTresosDB() != valueSpecification.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllValueSpecification() throws TresosDBException {
    // Unsetting deletes this entity from the database.
    setValueSpecification(null);
  }

  @Override
  public IValueSpecification getValueSpecification() throws TresosDBException {
    dbLoadValueSpecification(false);
    return m_valueSpecification;
  }

  @Override
  public boolean isValueSpecificationValid() throws TresosDBException {
    dbLoadValueSpecification(false);
    return m_valueSpecification != null;
  }

  @Override
  public boolean isValueSpecificationOptional() {
    return true;
  }

  private void dbSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
    dbSetValueSpecification(valueSpecification, DB_SAVE_BOTH);
  }

  private void dbSetValueSpecification(IValueSpecification valueSpecification,
      int ref) throws TresosDBException {
  }

  private void dbUnsetValueSpecification(IValueSpecification valueSpecification) {
    // without its parent this entity is deleted from the database
    dbDelete();
  }

  /**
   * Load the reference valueSpecification.
   * @param recurse forces a reload and is passed on to the loader of the referenced class
   * @category internal
   */
  protected void dbLoadValueSpecification(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) return;
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
    synchronized (databaseAccessor) {
      // 8 is the cache index of this reference
      if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 8)) return;
      // One column list for the query and the loader, so the two always agree.
      List<String> dbLoadAttributesValueSpecification = Arrays.<String>asList(new String[]{"shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String"});
      PreparedStatement query = databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadValueSpecification");
      try {
        if (query == null) {
          // Only this join names a type column; the other references pass null there.
          query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadValueSpecification", databaseAccessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "CMN_SwDataDefProps", "ID", "SwDataDefProps_ValueSpecification_ID", dbLoadAttributesValueSpecification.toArray(new String[dbLoadAttributesValueSpecification.size()])));
        }
        List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
        // Loads value specifications for all SwDataDefProps at once, as for
        // calprmElementPrototype.
        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesValueSpecification, recurse, referencedIds);
        // Reset so this instance ends up null when no row names it.
        m_valueSpecification = null;
        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ISwDataDefProps other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSwDataDefProps) {
            dbClassLoadSwDataDefProps(m_tresosDB, false);
            isDbClassLoadSwDataDefProps = true;
            other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          }
          // May fill the field of an instance other than this one.
          if (other instanceof SwDataDefProps) ((SwDataDefProps) other).m_valueSpecification = referencedId.getLast();
        }
        // Skipped on error, so the next access retries.
        persistentEntityCache.setLoaded(dbGetType(), 8);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveValueSpecification(int ref) throws TresosDBException {
    // Nothing is written for a transient entity or an unset reference.
    if (dbIsPersistent() && m_valueSpecification != null) {
      dbSetValueSpecification(m_valueSpecification, ref);
    }
  }


  protected void setArrayElement_(IArrayElement arrayElement) {
    setArrayElement(arrayElement);
  }

  /**
   * Technical getter for arrayElement
   */
  protected ArrayElement getArrayElement_() {
    // Throws ClassCastException if the field holds another implementation of IArrayElement.
    dbLoadArrayElement(false);
    return (ArrayElement) m_arrayElement;
  }

  /**
   * Simple property setter for arrayElement
   */
  @Override
  public void setArrayElement(IArrayElement arrayElement) throws TresosDBException {
    // Load before comparing, as for the other references.
    dbLoadArrayElement(false);
    if (m_arrayElement == arrayElement) return;
    checkSetArrayElement(arrayElement);
    nonRecursiveSetArrayElement(arrayElement);
  }

  /**
   * Non-recursive setter for the opposite side of a one-to-one bidirectional extended reference
   * @param arrayElement the arrayElement
   */
  public void nonRecursiveSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
    dbLoadArrayElement(false);
    if (m_arrayElement == arrayElement) return;
    IArrayElement old = m_arrayElement;
    // remove old
    if (old instanceof ArrayElement) ((ArrayElement) old).nonRecursiveSetSwDataDefProps(null);
    // Clearing deletes this entity from the database and detaches it from its TresosDB.
    if (arrayElement == null) {
      m_arrayElement = null;
      dbUnsetArrayElement(old);
      dbSetTresosDB(null);
    }
    m_arrayElement = arrayElement;
    if (m_arrayElement != null) {
      // detach the new parent from the SwDataDefProps it currently holds
      if (m_arrayElement.getSwDataDefProps() instanceof SwDataDefProps) ((SwDataDefProps) m_arrayElement.getSwDataDefProps()).nonRecursiveSetArrayElement(null);
      if (m_arrayElement instanceof ArrayElement) ((ArrayElement) m_arrayElement).nonRecursiveSetSwDataDefProps(this);
      // This entity joins the TresosDB of its new parent.
      dbSetTresosDB(m_arrayElement.dbGetTresosDB());
      dbSetArrayElement(m_arrayElement);
    }
  }

  private void checkSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
    if (arrayElement == null) return;
    if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    // Refuses links across TresosDBs unless one side has none yet.
    if (dbGetTresosDB() != null && arrayElement.dbGetTresosDB() != null && dbGetTresosDB() != arrayElement.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllArrayElement() throws TresosDBException {
    // Unsetting deletes this entity from the database.
    setArrayElement(null);
  }

  @Override
  public IArrayElement getArrayElement() throws TresosDBException {
    dbLoadArrayElement(false);
    return m_arrayElement;
  }

  @Override
  public boolean isArrayElementValid() throws TresosDBException {
    dbLoadArrayElement(false);
    return m_arrayElement != null;
  }

  @Override
  public boolean isArrayElementOptional() {
    return true;
  }

  private void dbSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
    dbSetArrayElement(arrayElement, DB_SAVE_BOTH);
  }

  private void dbSetArrayElement(IArrayElement arrayElement,
      int ref) throws TresosDBException {
  }

  private void dbUnsetArrayElement(IArrayElement arrayElement) {
    // without its parent this entity is deleted from the database
    dbDelete();
  }

  /**
   * Load the reference arrayElement.
   * @param recurse forces a reload and is passed on to the loader of the referenced class
   * @category internal
   */
  protected void dbLoadArrayElement(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) return;
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
    synchronized (databaseAccessor) {
      // 9 is the cache index of this reference
      if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 9)) return;
      // One column list for the query and the loader, so the two always agree.
      List<String> dbLoadAttributesArrayElement = Arrays.<String>asList(new String[]{"shortName", "category", "uuid", "maxNumberOfElements"});
      PreparedStatement query = databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadArrayElement");
      try {
        if (query == null) {
          query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadArrayElement", databaseAccessor.createSelectIdsFromJoin("SWC_ArrayElement", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_ArrayElement_ID", dbLoadAttributesArrayElement.toArray(new String[dbLoadAttributesArrayElement.size()])));
        }
        List<Pair<Long, IArrayElement>> referencedIds = new ArrayList<Pair<Long, IArrayElement>>();
        // Loads array elements for all SwDataDefProps at once.
        ArrayElement.dbClassLoadArrayElement(m_tresosDB, query, dbLoadAttributesArrayElement, recurse, referencedIds);
        // Reset so this instance ends up null when no row names it.
        m_arrayElement = null;
        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long, IArrayElement> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ISwDataDefProps other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSwDataDefProps) {
            dbClassLoadSwDataDefProps(m_tresosDB, false);
            isDbClassLoadSwDataDefProps = true;
            other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          }
          // May fill the field of an instance other than this one.
          if (other instanceof SwDataDefProps) ((SwDataDefProps) other).m_arrayElement = referencedId.getLast();
        }
        // Skipped on error, so the next access retries.
        persistentEntityCache.setLoaded(dbGetType(), 9);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveArrayElement(int ref) throws TresosDBException {
    // Nothing is written for a transient entity or an unset reference.
    if (dbIsPersistent() && m_arrayElement != null) {
      dbSetArrayElement(m_arrayElement, ref);
    }
  }


  protected void setPrimitiveType_(IPrimitiveType primitiveType) {
    setPrimitiveType(primitiveType);
  }

  /**
   * Technical getter for primitiveType
   */
  protected AbstractPrimitiveType getPrimitiveType_() {
    // Throws ClassCastException if the field holds another implementation of IPrimitiveType.
    dbLoadPrimitiveType(false);
    return (AbstractPrimitiveType) m_primitiveType;
  }

  /**
   * Simple property setter for primitiveType
   */
  @Override
  public void setPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
    // Load before comparing, so the identity check sees the stored value.
    dbLoadPrimitiveType(false);
    if (m_primitiveType == primitiveType) return;
    checkSetPrimitiveType(primitiveType);
    nonRecursiveSetPrimitiveType(primitiveType);
  }

   /**
    * Sets primitiveType without the model checks of the public setter.
    *
    * @param primitiveType The primitiveType to set. Maybe null.
    */
   public void nonRecursiveSetPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadPrimitiveType(false);

      // If this value isn't changing, do nothing
      if (m_primitiveType == primitiveType) {
         // Comparison is by identity, so an equal but distinct object is treated as a change.
         return;
      }

      // Break old reference
      IPrimitiveType old = m_primitiveType;
      // Only the AbstractPrimitiveType implementation has its back-reference cleared; other
      // IPrimitiveType implementations keep theirs.
      if (old instanceof AbstractPrimitiveType) {
         ((AbstractPrimitiveType) (old)).nonRecursiveSetSwDataDefProps(null);
      }

      // Unset reference
      if (primitiveType == null) {
         // Clearing the owner deletes this entity from the database and detaches it. Execution
         // then falls through: the assignment below stores null again and the non-null branch is
         // skipped.
         m_primitiveType = null;
         dbUnsetPrimitiveType(old);
         
         // Unset TresosDB (recursively)
         dbSetTresosDB(null);
      }

      // Set reference
      m_primitiveType = primitiveType;
      if (m_primitiveType != null) {
         // Break new reference
         if ((m_primitiveType.getSwDataDefProps() instanceof SwDataDefProps)) {
            ((SwDataDefProps) (m_primitiveType.getSwDataDefProps())).nonRecursiveSetPrimitiveType(null);
         }
         if (m_primitiveType instanceof AbstractPrimitiveType) {
            ((AbstractPrimitiveType) (m_primitiveType)).nonRecursiveSetSwDataDefProps(this);
         }
         // This entity moves into the database of its new owner. That database is null when the
         // owner is not in one.
         dbSetTresosDB(m_primitiveType.dbGetTresosDB());
         dbSetPrimitiveType(m_primitiveType);
      }
   }

   /**
    * Ensure models can be set together.
    *
    * @param primitiveType The primitiveType to check
    */
   private void checkSetPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
      // Nothing to check for null
      if (primitiveType == null) {
         // Null skips both checks, so detaching from the owner is never refused here.
         return;
      }
      // Ensure not setting the parent if already anchored
      if ((dbGetTresosDB() != null) && (!modelHasParent())) {
         // An entity that is in a database but has no parent is treated as a root and may not be
         // given an owner.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Ensure not referencing across databases
      if (dbGetTresosDB() != null && primitiveType.dbGetTresosDB() != null && dbGetTresosDB() != primitiveType.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets the field primitiveType.
    *
    * @see ISwDataDefProps#setPrimitiveType(IPrimitiveType)
    */
   protected void unsetAllPrimitiveType() throws TresosDBException {
      setPrimitiveType(null);
   }

   /**
    * @see ISwDataDefProps#getPrimitiveType()
    *
    * @return A IPrimitiveType
    */
   @Override
   public IPrimitiveType getPrimitiveType() throws TresosDBException {
      // Ensure current data is loaded
      dbLoadPrimitiveType(false);
      return m_primitiveType;
   }

   /**
    * @see ISwDataDefProps#isPrimitiveTypeValid()
    *
    * @return boolean
    */
   @Override
   public boolean isPrimitiveTypeValid() throws TresosDBException {
      // Ensure current data is loaded
      dbLoadPrimitiveType(false);
      return m_primitiveType != null;
   }

   /**
    * @see ISwDataDefProps#isPrimitiveTypeOptional()
    *
    * @return A boolean value
    */
   @Override
   public boolean isPrimitiveTypeOptional() {
      return true;
   }

   /**
    * Persists the primitiveType reference with the default reference type.
    *
    * @param primitiveType The primitiveType to set.
    */
   private void dbSetPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
      // The setters use reference type 3; the save methods pass their own ref instead.
      dbSetPrimitiveType(primitiveType, DB_SAVE_BOTH);
   }

   /**
    * Hook for persisting the primitiveType reference; does nothing here.
    *
    * @param primitiveType The primitiveType to set.
    * @param ref Reference type to be persisted
    */
   private void dbSetPrimitiveType(IPrimitiveType primitiveType, int ref) throws TresosDBException {
   }

   /**
    * Deletes this entity from the database when primitiveType is unset.
    *
    * @param primitiveType The primitiveType to unset.
    */
   private void dbUnsetPrimitiveType(IPrimitiveType primitiveType) {
      // The argument is not used. It is this SwDataDefProps that is deleted, not the old primitive
      // type.
      dbDelete();
   }

   /**
    * Loads the field primitiveType from the database.
    *
    * @param recurse True to recursively load other data.
    */
   protected void dbLoadPrimitiveType(boolean recurse) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         // A transient entity has nothing to load and keeps its in-memory value.
         return;
      }
      // m_tresosDB is used without a null check, so a persistent entity must have a database.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // Loads on the same accessor are serialised, so the loaded-flag check, the query and
      // setLoaded run without another load on this accessor in between.
      synchronized (accessor) {
         // Ensure not already loaded
         if (!recurse && cache.isLoaded(dbGetType(), 10)) {
            return;
         }

         // Ensure that we needed to retrieve the fields of class PrimitiveType
         List<String> dbLoadAttributesPrimitiveType = Arrays.asList("shortName", "category", "uuid", "numberOfBits", "encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum", "encoding_String");

         // Get SQL statement with all addressed fields of class PrimitiveType
         PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadPrimitiveType");

         try {
            // The statement is built once under this name and reused from the accessor for every
            // later load.
            if (query == null) {
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadPrimitiveType", accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "CMN_SwDataDefProps", "ID", "SwDataDefProps_PrimitiveType_ID", dbLoadAttributesPrimitiveType.toArray(new String[dbLoadAttributesPrimitiveType.size()])));
            }

            // Get primitiveType referenced id's from database result
            List<Pair<Long, IPrimitiveType>> referencedIds = new ArrayList<Pair<Long, IPrimitiveType>>();
            // Runs the query and appends one pair per row to referencedIds. The recurse flag is
            // passed on to the owner's class-wide load.
            AbstractPrimitiveType.dbClassLoadAbstractPrimitiveType(m_tresosDB, query, dbLoadAttributesPrimitiveType, recurse, referencedIds);
            // Clear own reference; it is set again below if referenced
            m_primitiveType = null;
            // Whether all SwDataDefProps were already loaded
            boolean isDbClassLoadSwDataDefProps = false;
            // Retrieve each swDataDefProps referenced by the primitiveType
            for (Pair<Long, IPrimitiveType> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               // The first element is a SwDataDefProps id and the second is the primitive type
               // loaded for it. The field is written directly, bypassing the setter, so loading
               // causes no back-reference changes and no deletes.
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               // Load inherited types in order to get non-specific ISwDataDefProps type if needed
               if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                  // A cache miss triggers at most one class-wide load of SwDataDefProps per call.
                  // Ids still missing afterwards are skipped.
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               // Found the swDataDefProps
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) (other)).m_primitiveType = referencedId.getLast();
               }
            }

            // Mark entity as loaded
            cache.setLoaded(dbGetType(), 10);
         } catch (TresosDBException e) {
            // The failure is queued on the database instead of thrown, and the loaded flag stays
            // unset, so the next access queries again. If the failure comes after the field was
            // cleared, the field is left null.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e. getMessage()));
         }  
      }
   }

   /**
    * Saves the field primitiveType to the database.
    *
    * @param ref Reference type to persist
    */
   protected void dbSavePrimitiveType(int ref) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      // Nothing is saved for an unset primitive type. The ref value is passed through unchanged.
      if (m_primitiveType != null) {
         dbSetPrimitiveType(m_primitiveType, ref);
      }
   }

   /**
    * Internal setter for recordElement; delegates to the public setter.
    *
    * @param recordElement The recordElement to set. Maybe null.
    */
   protected void setRecordElement_ (IRecordElement recordElement) {
      setRecordElement(recordElement);
   }

   /**
    * Returns recordElement as its implementation type.
    */
   protected RecordElement getRecordElement_ () {
      // Ensure current data is loaded
      dbLoadRecordElement(false);
      // The cast throws ClassCastException if the stored value is another IRecordElement
      // implementation. Null passes.
      return (RecordElement) m_recordElement;
   }

   /**
    * Sets recordElement after checking that the models can be set together.
    *
    * @param recordElement The recordElement to set. Maybe null.
    */
   @Override
   public void setRecordElement(IRecordElement recordElement) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadRecordElement(false);
      
      // If this value isn't changing, do nothing
      if (m_recordElement == recordElement) {
         // Comparison is by identity. An equal but distinct object still goes through the checks
         // and the setter.
         return;
      }
      
      // Check that models can be set together
      checkSetRecordElement(recordElement);
      
      // Pass call to non recursive setter
      nonRecursiveSetRecordElement(recordElement);
   }

   /**
    * Sets recordElement without the model checks of the public setter.
    *
    * @param recordElement The recordElement to set. Maybe null.
    */
   public void nonRecursiveSetRecordElement(IRecordElement recordElement) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadRecordElement(false);

      // If this value isn't changing, do nothing
      if (m_recordElement == recordElement) {
         // The load and identity check are repeated because this setter is public and can be
         // called without setRecordElement.
         return;
      }

      // Break old reference
      IRecordElement old = m_recordElement;
      // Only the RecordElement implementation has its back-reference cleared; other
      // implementations keep theirs.
      if (old instanceof RecordElement) {
         ((RecordElement) (old)).nonRecursiveSetSwDataDefProps(null);
      }

      // Unset reference
      if (recordElement == null) {
         // Clearing the owner deletes this entity from the database and detaches it. Execution
         // then falls through: the assignment below stores null again and the non-null branch is
         // skipped.
         m_recordElement = null;
         dbUnsetRecordElement(old);
         
         // Unset TresosDB (recursively)
         dbSetTresosDB(null);
      }

      // Set reference
      m_recordElement = recordElement;
      if (m_recordElement != null) {
         // Break new reference
         if ((m_recordElement.getSwDataDefProps() instanceof SwDataDefProps)) {
            ((SwDataDefProps) (m_recordElement.getSwDataDefProps())).nonRecursiveSetRecordElement(null);
         }
         if (m_recordElement instanceof RecordElement) {
            ((RecordElement) (m_recordElement)).nonRecursiveSetSwDataDefProps(this);
         }
         dbSetTresosDB(m_recordElement.dbGetTresosDB());
         dbSetRecordElement(m_recordElement);
      }
   }

   /**
    * Ensure models can be set together.
    *
    * @param recordElement The recordElement to check
    */
   private void checkSetRecordElement(IRecordElement recordElement) throws TresosDBException {
      // Nothing to check for null
      if (recordElement == null) {
         return;
      }
      // Ensure not setting the parent if already anchored
      if ((dbGetTresosDB() != null) && (!modelHasParent())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Ensure not referencing across databases
      if (dbGetTresosDB() != null && recordElement.dbGetTresosDB() != null && dbGetTresosDB() != recordElement.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    *Only for internal use. No end user operation.
    */
   protected void unsetAllRecordElement() throws TresosDBException {
           // Goes through the public setter. If a record element was set, this deletes this entity
           // and detaches it from its database; if none was set, nothing happens.
           setRecordElement(null);
   }


   /**
    * Returns the value of the field recordElement.
    */
   @Override
   public IRecordElement getRecordElement() throws TresosDBException {
      // Ensure current data is loaded
      dbLoadRecordElement(false);
      return m_recordElement;
   }

   /**
    * Returns true if there is a value set for recordElement.
    */
   @Override
   public boolean isRecordElementValid () throws TresosDBException {
      // Ensure current data is loaded
      dbLoadRecordElement(false);
      return (m_recordElement != null);
   }

   /**
    * See interface.
    */
   @Override
   public boolean isRecordElementOptional() {
      return true;
   }

   /**
    * Persists the recordElement reference with the default reference type.
    *
    * @param recordElement The recordElement to set.
    */
   private void dbSetRecordElement(IRecordElement recordElement) throws TresosDBException {
      dbSetRecordElement(recordElement, DB_SAVE_BOTH);
   }

   /**
    * Hook for persisting the recordElement reference; does nothing here.
    *
    * @param recordElement The recordElement to set.
    * @param ref Reference type to be persisted
    */
   private void dbSetRecordElement(IRecordElement recordElement, int ref) throws TresosDBException {
   }

   /**
    * Deletes this entity from the database when recordElement is unset.
    *
    * @param recordElement The recordElement to unset.
    */
   private void dbUnsetRecordElement(IRecordElement recordElement) {
      // The argument is not used. It is this SwDataDefProps that is deleted, not the old record
      // element.
      dbDelete();
   }

   /**
    * Loads the field recordElement from the database.
    *
    * @param recurse True to recursively load other data.
    */
   protected void dbLoadRecordElement(boolean recurse) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Ensure not already loaded
         if (!recurse && cache.isLoaded(dbGetType(), 11)) {
            return;
         }

         // Ensure that we needed to retrieve the fields of class RecordElement
         List<String> dbLoadAttributesRecordElement = Arrays.asList("shortName", "category", "uuid");

         // Get SQL statement with all addressed fields of class RecordElement
         PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadRecordElement");

         try {
            if (query == null) {
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadRecordElement", accessor.createSelectIdsFromJoin("SWC_RecordElement", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_RecordElement_ID", dbLoadAttributesRecordElement.toArray(new String[dbLoadAttributesRecordElement.size()])));
            }

            // Get recordElement referenced id's from database result
            List<Pair<Long, IRecordElement>> referencedIds = new ArrayList<Pair<Long, IRecordElement>>();
            RecordElement.dbClassLoadRecordElement(m_tresosDB, query, dbLoadAttributesRecordElement, recurse, referencedIds);
            // Clear own reference; it is set again below if referenced
            m_recordElement = null;
            // Whether all SwDataDefProps were already loaded
            boolean isDbClassLoadSwDataDefProps = false;
            // Retrieve each swDataDefProps referenced by the recordElement
            for (Pair<Long, IRecordElement> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               // Load inherited types in order to get non-specific ISwDataDefProps type if needed
               if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                  // A cache miss triggers at most one class-wide load per call. Ids still missing
                  // afterwards are skipped and their field stays null.
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               // Found the swDataDefProps
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) (other)).m_recordElement = referencedId.getLast();
               }
            }

            // Mark entity as loaded
            cache.setLoaded(dbGetType(), 11);
         } catch (TresosDBException e) {
            // The failure is queued, not thrown, and the flag stays unset, so the next access
            // retries. A failure after the clear leaves the field null.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e. getMessage()));
         }  
      }
   }

   /**
    * Saves the field recordElement to the database.
    *
    * @param ref Reference type to persist
    */
   protected void dbSaveRecordElement(int ref) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      // Nothing is saved for an unset record element. The ref value is passed through unchanged.
      if (m_recordElement != null) {
         dbSetRecordElement(m_recordElement, ref);
      }
   }

   /**
    * Internal setter for interRunnableVariable; delegates to the public setter.
    *
    * @param interRunnableVariable The interRunnableVariable to set. Maybe null.
    */
   protected void setInterRunnableVariable_ (IInterRunnableVariable interRunnableVariable) {
      setInterRunnableVariable(interRunnableVariable);
   }

   /**
    * Returns interRunnableVariable as its implementation type.
    */
   protected InterRunnableVariable getInterRunnableVariable_ () {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);
      // The cast throws ClassCastException if the stored value is another IInterRunnableVariable
      // implementation. Null passes.
      return (InterRunnableVariable) m_interRunnableVariable;
   }

   /**
    * Sets interRunnableVariable after checking that the models can be set together.
    *
    * @param interRunnableVariable The interRunnableVariable to set. Maybe null.
    */
   @Override
   public void setInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);
      
      // If this value isn't changing, do nothing
      if (m_interRunnableVariable == interRunnableVariable) {
         return;
      }
      
      // Check that models can be set together
      checkSetInterRunnableVariable(interRunnableVariable);
      
      // Pass call to non recursive setter
      nonRecursiveSetInterRunnableVariable(interRunnableVariable);
   }

   /**
    * Sets interRunnableVariable without the model checks of the public setter.
    *
    * @param interRunnableVariable The interRunnableVariable to set. Maybe null.
    */
   public void nonRecursiveSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);

      // If this value isn't changing, do nothing
      if (m_interRunnableVariable == interRunnableVariable) {
         // The load and identity check are repeated because this setter is public and can be
         // called without setInterRunnableVariable.
         return;
      }

      // Break old reference
      IInterRunnableVariable old = m_interRunnableVariable;
      // Only the InterRunnableVariable implementation has its back-reference cleared; other
      // implementations keep theirs.
      if (old instanceof InterRunnableVariable) {
         ((InterRunnableVariable) (old)).nonRecursiveSetSwDataDefProps(null);
      }

      // Unset reference
      if (interRunnableVariable == null) {
         // Clearing the owner deletes this entity from the database and detaches it. Execution
         // then falls through: the assignment below stores null again and the non-null branch is
         // skipped.
         m_interRunnableVariable = null;
         dbUnsetInterRunnableVariable(old);
         
         // Unset TresosDB (recursively)
         dbSetTresosDB(null);
      }

      // Set reference
      m_interRunnableVariable = interRunnableVariable;
      if (m_interRunnableVariable != null) {
         // Break new reference
         if ((m_interRunnableVariable.getSwDataDefProps() instanceof SwDataDefProps)) {
            ((SwDataDefProps) (m_interRunnableVariable.getSwDataDefProps())).nonRecursiveSetInterRunnableVariable(null);
         }
         if (m_interRunnableVariable instanceof InterRunnableVariable) {
            ((InterRunnableVariable) (m_interRunnableVariable)).nonRecursiveSetSwDataDefProps(this);
         }
         dbSetTresosDB(m_interRunnableVariable.dbGetTresosDB());
         dbSetInterRunnableVariable(m_interRunnableVariable);
      }
   }

   /**
    * Ensure models can be set together.
    *
    * @param interRunnableVariable The interRunnableVariable to check
    */
   private void checkSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
      // Nothing to check for null
      if (interRunnableVariable == null) {
         return;
      }
      // Ensure not setting the parent if already anchored
      if ((dbGetTresosDB() != null) && (!modelHasParent())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Ensure not referencing across databases
      if (dbGetTresosDB() != null && interRunnableVariable.dbGetTresosDB() != null && dbGetTresosDB() != interRunnableVariable.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    *Only for internal use. No end user operation.
    */
   protected void unsetAllInterRunnableVariable() throws TresosDBException {
           // Goes through the public setter. If a variable was set, this deletes this entity and
           // detaches it from its database; if none was set, nothing happens.
           setInterRunnableVariable(null);
   }


   /**
    * Returns the value of the field interRunnableVariable.
    */
   @Override
   public IInterRunnableVariable getInterRunnableVariable() throws TresosDBException {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);
      return m_interRunnableVariable;
   }

   /**
    * Returns true if there is a value set for interRunnableVariable.
    */
   @Override
   public boolean isInterRunnableVariableValid () throws TresosDBException {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);
      return (m_interRunnableVariable != null);
   }

   /**
    * See interface.
    */
   @Override
   public boolean isInterRunnableVariableOptional() {
      return true;
   }

   /**
    * Persists the interRunnableVariable reference with the default reference type.
    *
    * @param interRunnableVariable The interRunnableVariable to set.
    */
   private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
      dbSetInterRunnableVariable(interRunnableVariable, DB_SAVE_BOTH);
   }

   /**
    * Hook for persisting the interRunnableVariable reference; does nothing here.
    *
    * @param interRunnableVariable The interRunnableVariable to set.
    * @param ref Reference type to be persisted
    */
   private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable, int ref) throws TresosDBException {
   }

   /**
    * Deletes this entity from the database when interRunnableVariable is unset.
    *
    * @param interRunnableVariable The interRunnableVariable to unset.
    */
   private void dbUnsetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) {
      // The argument is not used. It is this SwDataDefProps that is deleted, not the old variable.
      dbDelete();
   }

   /**
    * Loads the field interRunnableVariable from the database.
    *
    * @param recurse True to recursively load other data.
    */
   protected void dbLoadInterRunnableVariable(boolean recurse) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Ensure not already loaded
         if (!recurse && cache.isLoaded(dbGetType(), 12)) {
            return;
         }

         // Ensure that we needed to retrieve the fields of class InterRunnableVariable
         List<String> dbLoadAttributesInterRunnableVariable = Arrays.asList("shortName", "category", "uuid", "communicationApproach");

         // Get SQL statement with all addressed fields of class InterRunnableVariable
         PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadInterRunnableVariable");

         try {
            if (query == null) {
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadInterRunnableVariable", accessor.createSelectIdsFromJoin("SWC_InterRunnableVariable", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_InterRunnableVariable_ID", dbLoadAttributesInterRunnableVariable.toArray(new String[dbLoadAttributesInterRunnableVariable.size()])));
            }

            // Get interRunnableVariable referenced id's from database result
            List<Pair<Long, IInterRunnableVariable>> referencedIds = new ArrayList<Pair<Long, IInterRunnableVariable>>();
            InterRunnableVariable.dbClassLoadInterRunnableVariable(m_tresosDB, query, dbLoadAttributesInterRunnableVariable, recurse, referencedIds);
            // Clear own reference; it is set again below if referenced
            m_interRunnableVariable = null;
            // Whether all SwDataDefProps were already loaded
            boolean isDbClassLoadSwDataDefProps = false;
            // Retrieve each swDataDefProps referenced by the interRunnableVariable
            for (Pair<Long, IInterRunnableVariable> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               // Load inherited types in order to get non-specific ISwDataDefProps type if needed
               if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                  // A cache miss triggers at most one class-wide load per call. Ids still missing
                  // afterwards are skipped and their field stays null.
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               // Found the swDataDefProps
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) (other)).m_interRunnableVariable = referencedId.getLast();
               }
            }

            // Mark entity as loaded
            cache.setLoaded(dbGetType(), 12);
         } catch (TresosDBException e) {
            // The failure is queued, not thrown, and the flag stays unset, so the next access
            // retries. A failure after the clear leaves the field null.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e. getMessage()));
         }  
      }
   }

   /**
    * Saves the field interRunnableVariable to the database.
    *
    * @param ref Reference type to persist
    */
   protected void dbSaveInterRunnableVariable(int ref) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      // Nothing is saved for an unset variable. The ref value is passed through unchanged.
      if (m_interRunnableVariable != null) {
         dbSetInterRunnableVariable(m_interRunnableVariable, ref);
      }
   }

   /**
    * Internal setter for dataConstr; delegates to the public setter.
    */
   protected void setDataConstr_ (IDataConstr dataConstr) {
      setDataConstr(dataConstr);
   }

   /**
    * Returns the value for dataConstr.
    * 
    * @return DataConstr
    */
   protected DataConstr getDataConstr_ () {
      // Ensure that the field is loaded
      dbLoadDataConstr(false);
      // Ensure that the reference is valid
      checkDataConstr();
      // The cast throws ClassCastException if the stored value is another IDataConstr
      // implementation. Null passes.
      return (DataConstr) m_dataConstr;
   }

   /**
    * Defines the field dataConstr.
    * 
    * @param dataConstr The dataConstr to set. Maybe null.
    */
   @Override
   public void setDataConstr(IDataConstr dataConstr) throws TresosDBException {
      // Ensure that the field is loaded
      dbLoadDataConstr(false);
      // Ensure that the model is changed
      if (m_dataConstr == dataConstr) {
         return;
      }
      // Ensure the models can be set together
      checkSetDataConstr(dataConstr);

      // Unset reference
      if (m_dataConstr != null) {
         // The old constraint is unset before the field changes. Unlike the owner references, this
         // neither deletes this entity nor changes its database, and the constraint gets no
         // back-reference.
         dbUnsetDataConstr(m_dataConstr);
      }

      // Set reference
      m_dataConstr = dataConstr;
      if (m_dataConstr != null) {
         dbSetDataConstr(m_dataConstr);
      }
   }

   /**
    * Checks that the models can be set together.
    * 
    * @param dataConstr The dataConstr to check
    */
   private void checkSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
      // Nothing to check for null
      if (dataConstr == null) {
         return;
      }

      // Ensure not referencing across databases
      if ((dbGetTresosDB() != null) && (dataConstr.dbGetTresosDB() != null) && (dbGetTresosDB() != dataConstr.dbGetTresosDB())) {
         // Only the cross-database rule applies here. There is no root check, because setting a
         // constraint gives this entity no owner.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets the field dataConstr.
    * 
    * @see ISwDataDefProps#setDataConstr(IDataConstr)
    */
   protected void unsetAllDataConstr() throws TresosDBException {
      setDataConstr(null);
   }

   /**
    * Returns the value of the field dataConstr.
    * 
    * @see ISwDataDefProps#getDataConstr()
    */
   @Override
   public IDataConstr getDataConstr() throws TresosDBException {
      // Ensure that the field is loaded
      dbLoadDataConstr(false);
      // Ensure that the reference is valid
      checkDataConstr();
      return m_dataConstr;
   }

   /**
    * Returns true if there is a value set for dataConstr.
    * 
    * @see ISwDataDefProps#isDataConstrValid()
    */
   @Override
   public boolean isDataConstrValid() throws TresosDBException {
      // Ensure that the field is loaded
      dbLoadDataConstr(false);
      // Ensure that the reference is valid
      checkDataConstr();
      return m_dataConstr != null;
   }

   /**
    * See interface.
    */
   @Override
   public boolean isDataConstrOptional() {
      return true;
   }

   /**
    * Drops the dataConstr reference once it is no longer persistent.
    */
   private void checkDataConstr() throws TresosDBException {
      // Ensure that the reference is valid
      if (dbIsPersistent() && (m_dataConstr != null) && !m_dataConstr.dbIsPersistent()) {
         // A persistent entity drops a reference to a constraint that is no longer persistent. It
         // goes through the setter so the unset runs, which means the getters never return a
         // non-persistent constraint from a persistent entity.
         setDataConstr(null);
      }
   }

   /**
    * Sets the field dataConstr in the database with the default reference type.
    * 
    * @param dataConstr The dataConstr to set.
    */
   private void dbSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
      dbSetDataConstr(dataConstr, DB_SAVE_BOTH);
   }

    
    
    
    
    private boolean m_dbIsSetDataConstr = false;

    protected void setSwValueBlockSize_(final ISwArraysize swValueBlockSize)
    {
        setSwValueBlockSize(swValueBlockSize);
    }

    /**
     * Loads before returning, so callers see the persisted value even when nothing was set in
     * memory.
     */
    protected SwArraysize getSwValueBlockSize_()
    {
        dbLoadSwValueBlockSize(false);
        return (SwArraysize)m_swValueBlockSize;
    }

    protected void setSwPointer_(final ISwPointer swPointer)
    {
        setSwPointer(swPointer);
    }

    protected SwPointer getSwPointer_()
    {
        dbLoadSwPointer(false);
        return (SwPointer)m_swPointer;
    }

    protected void setSwRecordLayout_(final ISwRecordLayout swRecordLayout)
    {
        setSwRecordLayout(swRecordLayout);
    }

    /**
     * The layout is loaded and passed to checkSwRecordLayout before the cast.
     */
    protected SwRecordLayout getSwRecordLayout_()
    {
        dbLoadSwRecordLayout(false);
        checkSwRecordLayout();
        return (SwRecordLayout)m_swRecordLayout;
    }

    private void dbSetDataConstr(final IDataConstr dataConstr, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Prepared statements are cached in the accessor by name and shared. The lookup,
            // creation and parameter binding therefore stay under the accessor lock, so concurrent
            // callers cannot interleave bindings.
            synchronized(accessor)
            {
                if (!(dataConstr.dbIsPersistent()))
                {
                    // This is thrown outside the try, so it reaches the caller instead of being
                    // queued. SQL and update failures below are only queued and leave the flag
                    // unset.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "dataConstr", getNearestIdentifiableAsPath(), "IDataConstr"));
                }
                // The flag records that the column already holds the reference, so repeated saves
                // skip the update. Changing the referenced DataConstr without clearing the flag
                // first writes nothing.
                if (!m_dbIsSetDataConstr)
                {
                    long otherId = dataConstr.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetDataConstr");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement(
                                "SwDataDefProps_dbSetDataConstr",
                                accessor.createUpdateRow("CMN_SwDataDefProps",
                                    "ID",
                                    null,
                                    new String[]
                                    {
                                      "SwDataDefProps_DataConstr_ID"
                                    }));
                        }
                        // The foreign key lives in this entity's row in CMN_SwDataDefProps.
                        // Parameter 1 is the referenced id and parameter 2 selects the row by this
                        // entity's ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDataConstr = true;
                    }
                    catch (SQLException e)
                    {
                        final String message = e.getMessage();
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                    } catch (TresosDBException e)
                    {
                        final String message = e.getMessage();
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                    }
                }
            }
        }
    }

    private void dbUnsetDataConstr(final IDataConstr dataConstr)
    {
        if ((dbIsPersistent()) && (m_dbIsSetDataConstr))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // This reuses the statement cached for setting, binding SQL NULL instead of an id,
                // so both share one cached entry.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetDataConstr");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "SwDataDefProps_dbSetDataConstr",
                            accessor.createUpdateRow("CMN_SwDataDefProps",
                                "ID",
                                null,
                                new String[]
                                {
                                  "SwDataDefProps_DataConstr_ID"
                                }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
                catch (TresosDBException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
            }
        }
        // The flag is cleared even when nothing was written, for example when the entity is not
        // persistent, so the next save writes the column again.
        m_dbIsSetDataConstr = false;
    }

    protected void dbLoadDataConstr(final boolean recurse)
    {
        // only proceed, if entity has persistent state
        if (!(dbIsPersistent())) { return; }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // only proceed, if this method or all (recursiveLoadAll) is not already called
            if (!(recurse || (!cache.isLoaded(this.dbGetType(), 13)))) { return; }
            
            // These DataConstr attributes are read in the same joined query, so one pass loads the
            // referenced entities as well as the links.
            List<String> dbLoadAttributesDataConstr = Arrays.asList(
                "shortName",
                "category",
                "uuid"
            );
            
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadDataConstr");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement(
                        "SwDataDefProps_dbLoadDataConstr",
                        accessor.createSelectIdsFromJoin("CMN_DataConstr",
                            "ID",
                            null,
                            "CMN_SwDataDefProps",
                            "ID",
                            "SwDataDefProps_DataConstr_ID",
                            dbLoadAttributesDataConstr.toArray(new String[dbLoadAttributesDataConstr.size()])));
                }
                List<Pair<Long, IDataConstr>> referencedIds = new ArrayList<Pair<Long, IDataConstr>>();
                
                DataConstr.dbClassLoadDataConstr(
                    m_tresosDB,
                    query,
                    dbLoadAttributesDataConstr,
                    recurse,
                    referencedIds);
                
                // load references in referenced entities. Logic is dependend on multiplicities
                m_dataConstr = null;
                // This entity's own field was cleared just above, so it stays null when no joined
                // row points back to it. The flag allows at most one class-wide load of
                // SwDataDefProps per pass, however many ids are missing from the cache.
                boolean isDbClassLoadSwDataDefProps = false;
                for (Pair<Long, IDataConstr> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                    if (other == null)
                    {
                        if (!(isDbClassLoadSwDataDefProps))
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                    }
                    // An id still missing after the class load gives null here and is skipped,
                    // because instanceof is false for null.
                    if (!(other instanceof SwDataDefProps)) { continue; }
                    ((SwDataDefProps) other).m_dataConstr = referencedId.getLast();
                    ((SwDataDefProps) other).m_dbIsSetDataConstr = true;
                }
                
                // The loaded flag is set only after the whole pass succeeds. If a
                // TresosDBException is queued, the flag stays unset and the next call retries the
                // query.
                cache.setLoaded(this.dbGetType(), 13);
            }
            catch (TresosDBException e)
            {
                final String message = e.getMessage();
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(message));
            }
        }
    }

    /**
     * Writes only when persistent and a DataConstr is held; a null reference leaves the stored
     * column as it is.
     */
    protected void dbSaveDataConstr(int ref) throws TresosDBException
    {
        if ((dbIsPersistent()) && (m_dataConstr != null))
        {
            dbSetDataConstr(m_dataConstr, ref);
        }
    }

    /**
     * Assigns only this side without notifying the child. The current value is loaded first so the
     * identity check compares against persisted state. Setting null clears the field but writes
     * nothing to the database.
     */
    public void nonRecursiveSetSwValueBlockSize(final ISwArraysize swValueBlockSize) throws TresosDBException
    {
        dbLoadSwValueBlockSize(false);
        if (m_swValueBlockSize == swValueBlockSize)
        {
            return;
        }
        m_swValueBlockSize = swValueBlockSize;
        if (m_swValueBlockSize != null)
        {
            dbSetSwValueBlockSize(m_swValueBlockSize);
        }
    }

    /**
     * Null always passes. A child that already belongs to a TresosDB but has no parent is rejected
     * as a root entity. Entities from two different non-null TresosDBs are rejected. Either side
     * without a TresosDB passes.
     */
    private void checkSetSwValueBlockSize(final ISwArraysize swValueBlockSize) throws TresosDBException
    {
        if (swValueBlockSize == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity)swValueBlockSize).modelGetParent();
        
        if ((swValueBlockSize.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((this.dbGetTresosDB() != null) && (swValueBlockSize.dbGetTresosDB() != null) && (this.dbGetTresosDB() != swValueBlockSize.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing goes through the public setter, so the same loading, validation and opposite-side
     * update apply as for an explicit null.
     */
    protected void unsetAllSwValueBlockSize() throws TresosDBException
    {
        // unset this reference in referenced entity and the entity itself
        // logic dependends on multiplicities
        setSwValueBlockSize(null);
    }

    @Override
    public void setSwValueBlockSize(final ISwArraysize swValueBlockSize) throws TresosDBException
    {
        dbLoadSwValueBlockSize(false);
        if (m_swValueBlockSize == swValueBlockSize)
        {
            return;
        }
        // Validation runs before anything changes, so a rejected argument leaves both sides
        // untouched. The field is not assigned here; both branches pass the change to the
        // SwArraysize side.
        checkSetSwValueBlockSize(swValueBlockSize);
        if (swValueBlockSize == null)
        {
            ((SwArraysize)m_swValueBlockSize).nonRecursiveSetSwDataDefProps(null);
        }
        else
        {
            ((SwArraysize)swValueBlockSize).nonRecursiveSetSwDataDefProps(this);
        }
    }

    @Override
    public ISwArraysize getSwValueBlockSize() throws TresosDBException
    {
        dbLoadSwValueBlockSize(false);
        return m_swValueBlockSize;
    }

    @Override
    public boolean isSwValueBlockSizeValid() throws TresosDBException
    {
        dbLoadSwValueBlockSize(false);
        return (m_swValueBlockSize != null);
    }

    @Override
    public boolean isSwValueBlockSizeOptional()
    {
        return true;
    }

    /**
     * A ref of 3 is used for ordinary assignment, which saves the child only if it is not yet
     * persistent.
     */
    private void dbSetSwValueBlockSize(final ISwArraysize swValueBlockSize) throws TresosDBException
    {
        dbSetSwValueBlockSize(swValueBlockSize, DB_SAVE_BOTH);
    }

    private void dbSetSwValueBlockSize(final ISwArraysize swValueBlockSize, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // An unsaved child is saved first so that dbGetId below returns a database id. A
                // ref of 2 also re-saves a child that is already persistent; other values leave it
                // as stored.
                if (!(swValueBlockSize.dbIsPersistent()))
                {
                    ((IPersistentEntity)swValueBlockSize).dbSave(m_tresosDB, ref);
                }
                else
                {
                    if (ref == DB_SAVE_ASSOCIATIONS)
                    {
                        ((IPersistentEntity)swValueBlockSize).dbSave(m_tresosDB, ref);
                    }
                }
                long otherId = swValueBlockSize.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwValueBlockSize");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "SwDataDefProps_dbSetSwValueBlockSize",
                            accessor.createUpdateRow("CMN_SwArraysize",
                                "ID",
                                null,
                                new String[]
                                {
                                  "SwArraysize_SwDataDefProps_ID"
                                }));
                    }
                    // Here the foreign key lives in the child's CMN_SwArraysize row. Parameter 1
                    // is this entity's id, and parameter 2 selects the child row. This is the
                    // reverse of the DataConstr update.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
                catch (TresosDBException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
            }
        }
    }

    protected void dbLoadSwValueBlockSize(final boolean recurse)
    {
        // only proceed, if entity has persistent state
        if (!(dbIsPersistent())) { return; }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // only proceed, if this method or all (recursiveLoadAll) is not already called
            if (!(recurse || (!cache.isLoaded(this.dbGetType(), 14)))) { return; }
            
            // No attributes are requested, so the select returns only ids keyed by
            // SwArraysize_SwDataDefProps_ID.
            List<String> dbLoadAttributesSwValueBlockSize = Arrays.asList(new String[0]);
            
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwValueBlockSize");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement(
                        "SwDataDefProps_dbLoadSwValueBlockSize",
                        accessor.createSelectRow("CMN_SwArraysize",
                            "ID",
                            null,
                            "SwArraysize_SwDataDefProps_ID",
                            dbLoadAttributesSwValueBlockSize.toArray(new String[dbLoadAttributesSwValueBlockSize.size()])));
                }
                List<Pair<Long, ISwArraysize>> referencedIds = new ArrayList<Pair<Long, ISwArraysize>>();
                
                SwArraysize.dbClassLoadSwArraysize(
                    m_tresosDB,
                    query,
                    dbLoadAttributesSwValueBlockSize,
                    recurse,
                    referencedIds);
                
                // load references in referenced entities. Logic is dependend on multiplicities
                m_swValueBlockSize = null;
                boolean isDbClassLoadSwDataDefProps = false;
                for (Pair<Long, ISwArraysize> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                    if (other == null)
                    {
                        if (!(isDbClassLoadSwDataDefProps))
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                    }
                    if (!(other instanceof SwDataDefProps)) { continue; }
                    ((SwDataDefProps) other).m_swValueBlockSize = referencedId.getLast();
                }
                
                cache.setLoaded(this.dbGetType(), 14);
            }
            catch (TresosDBException e)
            {
                final String message = e.getMessage();
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
            }
        }
    }

    /**
     * A null value block size writes nothing, so saving never clears a stored link.
     */
    protected void dbSaveSwValueBlockSize(int ref) throws TresosDBException
    {
        if ((dbIsPersistent()) && (m_swValueBlockSize != null))
        {
            dbSetSwValueBlockSize(m_swValueBlockSize, ref);
        }
    }

    public void nonRecursiveSetSwPointer(final ISwPointer swPointer) throws TresosDBException
    {
        dbLoadSwPointer(false);
        if (m_swPointer == swPointer)
        {
            return;
        }
        m_swPointer = swPointer;
        if (m_swPointer != null)
        {
            dbSetSwPointer(m_swPointer);
        }
    }

    private void checkSetSwPointer(final ISwPointer swPointer) throws TresosDBException
    {
        if (swPointer == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity)swPointer).modelGetParent();
        
        if ((swPointer.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((this.dbGetTresosDB() != null) && (swPointer.dbGetTresosDB() != null) && (this.dbGetTresosDB() != swPointer.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing goes through setSwPointer, with the same loading, validation and opposite-side
     * update as an explicit null.
     */
    protected void unsetAllSwPointer() throws TresosDBException
    {
        // unset this reference in referenced entity and the entity itself
        // logic dependends on multiplicities
        setSwPointer(null);
    }

    @Override
    public void setSwPointer(final ISwPointer swPointer) throws TresosDBException
    {
        dbLoadSwPointer(false);
        if (m_swPointer == swPointer)
        {
            return;
        }
        // Same validation order as for the value block size; the change is passed to the SwPointer
        // side through nonRecursiveSetSwDataDefProps0.
        checkSetSwPointer(swPointer);
        if (swPointer == null)
        {
            ((SwPointer)m_swPointer).nonRecursiveSetSwDataDefProps0(null);
        }
        else
        {
            ((SwPointer)swPointer).nonRecursiveSetSwDataDefProps0(this);
        }
    }

    @Override
    public ISwPointer getSwPointer() throws TresosDBException
    {
        dbLoadSwPointer(false);
        return m_swPointer;
    }

    @Override
    public boolean isSwPointerValid() throws TresosDBException
    {
        dbLoadSwPointer(false);
        return (m_swPointer != null);
    }

    @Override
    public boolean isSwPointerOptional()
    {
        return true;
    }

    /**
     * A ref of 3 is used for ordinary assignment, as for the value block size.
     */
    private void dbSetSwPointer(final ISwPointer swPointer) throws TresosDBException
    {
        dbSetSwPointer(swPointer, DB_SAVE_BOTH);
    }

    private void dbSetSwPointer(final ISwPointer swPointer, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // Same ordering as for the value block size: the child is saved before its id is
                // read, and a ref of 2 forces a re-save.
                if (!(swPointer.dbIsPersistent()))
                {
                    ((IPersistentEntity)swPointer).dbSave(m_tresosDB, ref);
                }
                else
                {
                    if (ref == DB_SAVE_ASSOCIATIONS)
                    {
                        ((IPersistentEntity)swPointer).dbSave(m_tresosDB, ref);
                    }
                }
                long otherId = swPointer.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwPointer");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "SwDataDefProps_dbSetSwPointer",
                            accessor.createUpdateRow("CMN_SwPointer",
                                "ID",
                                null,
                                new String[]
                                {
                                  "SwPointer_SwDataDefProps0_ID"
                                }));
                    }
                    // The key column SwPointer_SwDataDefProps0_ID is in CMN_SwPointer, so
                    // parameter 1 is this entity's id and parameter 2 selects the pointer row.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
                catch (TresosDBException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
            }
        }
    }

    protected void dbLoadSwPointer(final boolean recurse)
    {
        // only proceed, if entity has persistent state
        if (!(dbIsPersistent())) { return; }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // only proceed, if this method or all (recursiveLoadAll) is not already called
            if (!(recurse || (!cache.isLoaded(this.dbGetType(), 15)))) { return; }
            
            List<String> dbLoadAttributesSwPointer = Arrays.asList(new String[0]);
            
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwPointer");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement(
                        "SwDataDefProps_dbLoadSwPointer",
                        accessor.createSelectRow("CMN_SwPointer",
                            "ID",
                            null,
                            "SwPointer_SwDataDefProps0_ID",
                            dbLoadAttributesSwPointer.toArray(new String[dbLoadAttributesSwPointer.size()])));
                }
                List<Pair<Long, ISwPointer>> referencedIds = new ArrayList<Pair<Long, ISwPointer>>();
                
                SwPointer.dbClassLoadSwPointer(
                    m_tresosDB,
                    query,
                    dbLoadAttributesSwPointer,
                    recurse,
                    referencedIds);
                
                // load references in referenced entities. Logic is dependend on multiplicities
                m_swPointer = null;
                boolean isDbClassLoadSwDataDefProps = false;
                for (Pair<Long, ISwPointer> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                    if (other == null)
                    {
                        if (!(isDbClassLoadSwDataDefProps))
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                    }
                    if (!(other instanceof SwDataDefProps)) { continue; }
                    ((SwDataDefProps) other).m_swPointer = referencedId.getLast();
                }
                
                cache.setLoaded(this.dbGetType(), 15);
            }
            catch (TresosDBException e)
            {
                final String message = e.getMessage();
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
            }
        }
    }

    /**
     * A null pointer writes nothing, so saving never clears a stored link.
     */
    protected void dbSaveSwPointer(int ref) throws TresosDBException
    {
        if ((dbIsPersistent()) && (m_swPointer != null))
        {
            dbSetSwPointer(m_swPointer, ref);
        }
    }

    @Override
    public void setSwRecordLayout(final ISwRecordLayout swRecordLayout) throws TresosDBException
    {
        dbLoadSwRecordLayout(false);
        if (m_swRecordLayout == swRecordLayout)
        {
            return;
        }
        checkSetSwRecordLayout(swRecordLayout);
        // The old reference is unset before the field is replaced, so the database column is
        // cleared for the previous layout first and then written for the new one.
        if (m_swRecordLayout != null)
        {
            dbUnsetSwRecordLayout(m_swRecordLayout);
        }
        m_swRecordLayout = swRecordLayout;
        if (m_swRecordLayout != null)
        {
            dbSetSwRecordLayout(m_swRecordLayout);
        }
    }

    /**
     * Only the cross-TresosDB rule applies here; there is no root-entity check as for the pointer
     * and value block size.
     */
    private void checkSetSwRecordLayout(final ISwRecordLayout swRecordLayout) throws TresosDBException
    {
        if (swRecordLayout == null)
        {
            return;
        }
        if ((this.dbGetTresosDB() != null) && (swRecordLayout.dbGetTresosDB() != null) && (this.dbGetTresosDB() != swRecordLayout.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

	
	// reference support		
	
	

	
	protected void unsetAllSwRecordLayout() throws TresosDBException{
		setSwRecordLayout(null);
	
	}
	
	
	@Override
	public ISwRecordLayout getSwRecordLayout() throws TresosDBException  {
		// Loads before the check, so a persistent entity returns the stored reference and not a
		// stale field.
		dbLoadSwRecordLayout(false);
		checkSwRecordLayout();
		return m_swRecordLayout;
	}
	
	
	
	
	@Override
	public boolean isSwRecordLayoutValid() throws TresosDBException  {
		dbLoadSwRecordLayout(false);
		checkSwRecordLayout();
		return m_swRecordLayout!=null;
	}
	@Override
	public boolean isSwRecordLayoutOptional(){
		return true;
	}
	
	private void checkSwRecordLayout() throws TresosDBException{
		// A persistent owner holding a layout that is no longer persistent drops the reference, so
		// getters never return a stale entity.
		if (dbIsPersistent() && m_swRecordLayout!=null && !m_swRecordLayout.dbIsPersistent()){
			setSwRecordLayout(null);
		}
	}
		
	
	
	
	
	
	
	/**
	 * Sets a reference to SwRecordLayout.
	 * @param swRecordLayout The ISwRecordLayout instance to add.
	 * @throws TresosDBException If an invalid entity is passed.
	 */
	private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
		// Mode 3 is the default save mode for a single reference write.
		this.dbSetSwRecordLayout(swRecordLayout, DB_SAVE_BOTH);		
	}
	
	private boolean m_dbIsSetSwRecordLayout=false;
	
	/**
	 * Persistence helper method for saving SwRecordLayout references.
	 * @param swRecordLayout The ISwRecordLayout instance to save.
	 * @param ref Reference save mode.
	 * @throws TresosDBException If the referenced entity is not persistent.
	 */
	private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			// Prepared statements are cached by name on the shared accessor, so setting parameters
			// and executing must stay inside this lock.
			synchronized(accessor) {
				// A layout must already be persistent to be referenced. Unlike the host variable
				// and data dependency, it is never saved on demand here.
				if (!swRecordLayout.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,	
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
						( "SwDataDefProps"
						, "swRecordLayout"
						, getNearestIdentifiableAsPath()
						, "ISwRecordLayout"));
				}
				// Once the column has been written or loaded, further calls return without an
				// update until dbUnsetSwRecordLayout clears the flag, even if a different layout
				// is passed.
				if (m_dbIsSetSwRecordLayout)
					return;
				
				long otherId = swRecordLayout.dbGetId();
				
				PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbSetSwRecordLayout");
				
				try {
					if (query == null) {
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbSetSwRecordLayout"
						 ,  accessor.createUpdateRow(
								"CMN_SwDataDefProps"
							 ,  "ID"
							 ,  null
							 ,  new String[] {
									"SwDataDefProps_SwRecordLayout_ID"						 
								}
							 )
						);
					}
									 
					// Parameter 1 is the new foreign key value and parameter 2 is this row's ID,
					// which selects the row to update.
					query.setLong(1,otherId);
		
					
					query.setLong(2, this.m_dbId);
					
					this.dbExecuteUpdate(query);
					// Set only after the update succeeds, so a failed write leaves the flag false
					// and the next save tries again.
					m_dbIsSetSwRecordLayout=true;
					
				} catch (SQLException e) {
					// SQL and database errors are queued on m_tresosDB rather than thrown, so
					// callers carry on after a failed update.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
	}

	
	

	private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout) {
		if (this.dbIsPersistent()) {
			if (this.m_dbIsSetSwRecordLayout) {
				DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					
					// Reuses the statement name of dbSetSwRecordLayout with the same update SQL,
					// so whichever method runs first prepares it for both.
					PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbSetSwRecordLayout");
					
					try { 
						if (query == null) {
							query=accessor.createPreparedStatement(
								"SwDataDefProps_dbSetSwRecordLayout"
							 ,  accessor.createUpdateRow(
									"CMN_SwDataDefProps"
								 ,  "ID"
								 ,  null
								 ,  new String[] {
										"SwDataDefProps_SwRecordLayout_ID"						 
									}
								 )
							);
						}							
										
						// A SQL NULL in the foreign key column removes the reference.
						query.setNull(1,Types.INTEGER);
			
						
						query.setLong(2, this.m_dbId);
						
						this.dbExecuteUpdate(query);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Reset even when nothing was written, so a later save always issues the update.
		m_dbIsSetSwRecordLayout=false;
	}
	
		
	/**
	 * Load SwRecordLayout references.
	 * @param recurse Recursively load references?
	 */		
	protected void dbLoadSwRecordLayout(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType() ,16)) 
					return;
				List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(
			 	"shortName"
			 ,	 "category"
			 ,	 "uuid"
							 );
				PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbLoadSwRecordLayout");			
				try {
					if (query == null) {
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbLoadSwRecordLayout"
						 ,  accessor.createSelectIdsFromJoin(
								"CMN_SwRecordLayout" // use tag as table name
							 ,  "ID" // use tag as id row name
							 ,  null // no order by constraint 
							 ,  "CMN_SwDataDefProps" // join with current table
							 ,  "ID" // which is joined on current tables id
							 ,  "SwDataDefProps_SwRecordLayout_ID"
							 ,  dbLoadAttributesSwRecordLayout.toArray(new String[dbLoadAttributesSwRecordLayout.size()])
							 )
						);
					}
					List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long,ISwRecordLayout>>();
					SwRecordLayout.dbClassLoadSwRecordLayout(this.m_tresosDB,query,dbLoadAttributesSwRecordLayout, recurse, referencedIds);
					// Cleared before the results are handed out, so an entity with no joined row
					// ends with no layout. Other cached entities left out of the results keep
					// whatever they held.
					this.m_swRecordLayout = null;
					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ISwRecordLayout> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id); 
						// A referenced owner missing from the cache triggers one class load of all
						// SwDataDefProps per call, and then one retry of the lookup. Any owner
						// still missing is skipped.
						if (other==null && !isDbClassLoadSwDataDefProps) { //classload only once
							dbClassLoadSwDataDefProps(this.m_tresosDB, false); // <- load to cache, ignore result 
							isDbClassLoadSwDataDefProps = true;
							other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof SwDataDefProps) { // no further checks needed since id or data set are given
							((SwDataDefProps)other).m_swRecordLayout = referencedId.getLast(); 
							((SwDataDefProps)other).m_dbIsSetSwRecordLayout = true;
						}
					}
					// One query loads this reference for every SwDataDefProps at once, so flag 16
					// is set for the whole type, and later calls with recurse false return at the
					// isLoaded check without touching the database.
					cache.setLoaded(this.dbGetType(), 16); // set ALL objects of this class dependent on SwRecordLayout to loaded						
				} 
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	
	/**
	 * A null layout is never written. A reference cleared in memory stays in the database unless
	 * dbUnsetSwRecordLayout runs.
	 */
	protected void dbSaveSwRecordLayout(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_swRecordLayout != null)
			dbSetSwRecordLayout(m_swRecordLayout, ref);			
	}
	
	
	
	// reference support		
	
	

	/**
	 * only for internal use 
	 *
	 * @param swHostVariable the host variable to set
	 */
	protected void setSwHostVariable_ (ISwVariableRef swHostVariable) { 
		setSwHostVariable(swHostVariable);
	}
	
	/**
	 * only for internal use
	 *
	 * @return raw SwHostVariable IPersistentEntity instance
	 */						
	protected SwVariableRef getSwHostVariable_() {
		// Loads first, so the raw value reflects the database before it is cast to the concrete
		// type.
		dbLoadSwHostVariable(false);
		return (SwVariableRef)m_swHostVariable;
	}
	
	@Override
	public void setSwHostVariable(ISwVariableRef swHostVariable) throws TresosDBException {
		this.dbLoadSwHostVariable(false);
		// Compared by identity, so setting the same instance again does nothing.
		if (m_swHostVariable == swHostVariable) return;
		this.checkSetSwHostVariable(swHostVariable);
		// Reached only when the current value is non-null, because the identity check above
		// returns when both are null. The change goes through the referenced object's
		// non-recursive setter instead of assigning the field here.
		if (swHostVariable == null) {
			((SwVariableRef)m_swHostVariable).nonRecursiveSetSwDataDefProps(null);
		} else {
			((SwVariableRef)swHostVariable).nonRecursiveSetSwDataDefProps(this);
		}
	}
	
	/**
	 * Non-recursive setter.
	 * @param swHostVariable The reference to set.
	 * @throws TresosDBException On error with setting model elements.
	 * 
	 * Do not use this method for any programmatic code. Only use for calls inherited from manually written inverse setter methods.
	 */
	public void nonRecursiveSetSwHostVariable(ISwVariableRef swHostVariable) throws TresosDBException{ 
		this.dbLoadSwHostVariable(false); // force load
		if (m_swHostVariable == swHostVariable) {
			return;
		}
		// Assigns without calling back to the other side. Clearing to null writes nothing to the
		// database here.
		this.m_swHostVariable = swHostVariable;
		if (m_swHostVariable != null) {
			this.dbSetSwHostVariable(m_swHostVariable);
		}
	}
	
	private void checkSetSwHostVariable(ISwVariableRef swHostVariable) throws TresosDBException {
		if (swHostVariable == null) return;
		// Assumes every ISwVariableRef passed in is also an IClassEntity. Otherwise the cast
		// fails.
		IClassEntity parent = ((IClassEntity)swHostVariable).modelGetParent(); 
		// An object that belongs to a database but has no parent is a root, and a root cannot be
		// referenced as a child.
		if (swHostVariable.dbGetTresosDB()!=null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must belong to the same TresosDB when both belong to one.
		if (this.dbGetTresosDB()!=null && swHostVariable.dbGetTresosDB()!=null && this.dbGetTresosDB() != swHostVariable.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}	
	}

	
						
		
	
	protected void unsetAllSwHostVariable() throws TresosDBException{ 
		this.setSwHostVariable(null);
	}
	

	
	@Override
	public ISwVariableRef getSwHostVariable() throws TresosDBException  {
		dbLoadSwHostVariable(false);
		return m_swHostVariable;
	}
	
	
	
	
	@Override
	public boolean isSwHostVariableValid() throws TresosDBException  {
		dbLoadSwHostVariable(false);
		return m_swHostVariable!=null;
	}
	@Override
	public boolean isSwHostVariableOptional(){
		return true;
	}
		
	
	

	
	/**
	 * Sets a reference to SwHostVariable.
	 * @param swHostVariable The ISwVariableRef instance to add.
	 * @throws TresosDBException If the entity is invalid.
	 */
	private void dbSetSwHostVariable(ISwVariableRef swHostVariable)  throws TresosDBException {
		// Mode 3 saves the host variable only when it is not yet persistent.
		this.dbSetSwHostVariable(swHostVariable, DB_SAVE_BOTH);
	}
	
	
	/**
	 * Persistent helper method for saving SwHostVariable references.
	 * @param swHostVariable The ISwVariableRef instance to save.
	 * @param ref Reference save mode.
	 * @throws TresosDBException If saving the referenced entity fails.
	 */
	private void dbSetSwHostVariable(ISwVariableRef swHostVariable, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A host variable that is not yet persistent is saved first with the same mode.
				// Mode 2 saves it again even when it is already persistent.
				if (!swHostVariable.dbIsPersistent()) {
					((IPersistentEntity)swHostVariable).dbSave(this.m_tresosDB,ref);
				}
				else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity)swHostVariable).dbSave(this.m_tresosDB,ref);
					}
				}
				// Read after the save, so a newly saved host variable already has its ID.
				long otherId = swHostVariable.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwHostVariable");
				try {	
					if (query == null) {			
						// The foreign key sits on the CMN_SwVariableRef row. The update therefore
						// writes this entity's ID into the other row, which is the reverse of the
						// SwRecordLayout update.
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbSetSwHostVariable"
						 ,  accessor.createUpdateRow(
								"CMN_SwVariableRef"
							 ,  "ID"
							 ,  null
							 ,  new String[] {
									"SwVariableRef_SwDataDefProps_ID"						 
								}
							 )
						);
					}
					query.setLong(1,this.m_dbId);
				
					
					query.setLong(2, otherId);
					
					
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

																	
	/**
	 * Load SwHostVariable references.
	 * @param recurse Recursively load references?
	 */		
	protected void dbLoadSwHostVariable(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Flag 17 is kept apart from 16 and 18, so each reference kind is loaded once for
				// the whole type on its own.
				if (!recurse && cache.isLoaded(this.dbGetType() ,17)) 
					return;
				// No attributes are listed, so the select returns only IDs and the join column.
				List<String> dbLoadAttributesSwHostVariable = Arrays.asList(
							 );
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwHostVariable");					
				try {
					if (query == null) {
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbLoadSwHostVariable"
						 ,  accessor.createSelectRow(
								"CMN_SwVariableRef" // use tag as table name
							 ,  "ID" // use tag as id row name
							 ,  null // no order by constraint
							 ,  "SwVariableRef_SwDataDefProps_ID" // add join condition
							 ,  dbLoadAttributesSwHostVariable.toArray(new String[dbLoadAttributesSwHostVariable.size()])
							)
						);
					}
					List<Pair<Long, ISwVariableRef>> referencedIds = new ArrayList<Pair<Long,ISwVariableRef>>();
					SwVariableRef.dbClassLoadSwVariableRef(this.m_tresosDB, query, dbLoadAttributesSwHostVariable, recurse, referencedIds);
					this.m_swHostVariable = null;
					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ISwVariableRef> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id); 
						if (other==null && !isDbClassLoadSwDataDefProps) { //classload only once
							dbClassLoadSwDataDefProps(this.m_tresosDB, false); // <- load to cache, ignore result 
							isDbClassLoadSwDataDefProps = true;
							other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof SwDataDefProps) { // no further checks needed since id or data set are
																		// given
							((SwDataDefProps)other).m_swHostVariable = referencedId.getLast(); 
						}
					}
					// Like the layout load, this marks every SwDataDefProps as loaded for the host
					// variable.
					cache.setLoaded(this.dbGetType(), 17); // set ALL objects of this class dependent on SwHostVariable to loaded						
				}
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	/**
	 * Only a non-null host variable is saved. The mode is passed through unchanged to decide
	 * whether a persistent target is saved again.
	 */
	protected void dbSaveSwHostVariable(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_swHostVariable != null)
			dbSetSwHostVariable(m_swHostVariable, ref);			
	}
	
	
	
	// reference support		
	
	

	/**
	 * only for internal use 
	 *
	 * @param swDataDependency the data dependency to set
	 */
	protected void setSwDataDependency_ (ISwDataDependency swDataDependency) { 
		setSwDataDependency(swDataDependency);
	}
	
	/**
	 * only for internal use
	 *
	 * @return raw SwDataDependency IPersistentEntity instance
	 */						
	protected SwDataDependency getSwDataDependency_() {
		dbLoadSwDataDependency(false);
		return (SwDataDependency)m_swDataDependency;
	}
	
	@Override
	public void setSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
		this.dbLoadSwDataDependency(false);
		if (m_swDataDependency == swDataDependency) return;
		this.checkSetSwDataDependency(swDataDependency);
		// Mirrors setSwHostVariable. The null branch runs only when a dependency is currently set.
		if (swDataDependency == null) {
			((SwDataDependency)m_swDataDependency).nonRecursiveSetSwDataDefProps(null);
		} else {
			((SwDataDependency)swDataDependency).nonRecursiveSetSwDataDefProps(this);
		}
	}
	
	/**
	 * Non-recursive setter.
	 * @param swDataDependency The reference to set.
	 * @throws TresosDBException On error with setting model elements.
	 * 
	 * Do not use this method for any programmatic code. Only use for calls inherited from manually written inverse setter methods.
	 */
	public void nonRecursiveSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException{ 
		this.dbLoadSwDataDependency(false); // force load
		if (m_swDataDependency == swDataDependency) {
			return;
		}
		this.m_swDataDependency = swDataDependency;
		if (m_swDataDependency != null) {
			this.dbSetSwDataDependency(m_swDataDependency);
		}
	}
	
	private void checkSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
		if (swDataDependency == null) return;
		IClassEntity parent = ((IClassEntity)swDataDependency).modelGetParent(); 
		if (swDataDependency.dbGetTresosDB()!=null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB()!=null && swDataDependency.dbGetTresosDB()!=null && this.dbGetTresosDB() != swDataDependency.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}	
	}

	
						
		
	
	protected void unsetAllSwDataDependency() throws TresosDBException{ 
		this.setSwDataDependency(null);
	}
	

	
	@Override
	public ISwDataDependency getSwDataDependency() throws TresosDBException  {
		dbLoadSwDataDependency(false);
		return m_swDataDependency;
	}
	
	
	
	
	@Override
	public boolean isSwDataDependencyValid() throws TresosDBException  {
		dbLoadSwDataDependency(false);
		return m_swDataDependency!=null;
	}
	@Override
	public boolean isSwDataDependencyOptional(){
		return true;
	}
		
	
	

	
	/**
	 * Sets a reference to SwDataDependency.
	 * @param swDataDependency The ISwDataDependency instance to add.
	 * @throws TresosDBException If the entity is invalid.
	 */
	private void dbSetSwDataDependency(ISwDataDependency swDataDependency)  throws TresosDBException {
		this.dbSetSwDataDependency(swDataDependency, DB_SAVE_BOTH);
	}
	
	
	/**
	 * Persistent helper method for saving SwDataDependency references.
	 * @param swDataDependency The ISwDataDependency instance to save.
	 * @param ref Reference save mode.
	 * @throws TresosDBException If saving the referenced entity fails.
	 */
	private void dbSetSwDataDependency(ISwDataDependency swDataDependency, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// An unsaved dependency is saved before its ID is used, and mode 2 forces another
				// save.
				if (!swDataDependency.dbIsPersistent()) {
					((IPersistentEntity)swDataDependency).dbSave(this.m_tresosDB,ref);
				}
				else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity)swDataDependency).dbSave(this.m_tresosDB,ref);
					}
				}
				long otherId = swDataDependency.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwDataDependency");
				try {	
					if (query == null) {			
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbSetSwDataDependency"
						 ,  accessor.createUpdateRow(
								"CMN_SwDataDependency"
							 ,  "ID"
							 ,  null
							 ,  new String[] {
									"SwDataDependency_SwDataDefProps_ID"						 
								}
							 )
						);
					}
					// Writes this entity's ID into the CMN_SwDataDependency row chosen by the
					// dependency's ID.
					query.setLong(1,this.m_dbId);
				
					
					query.setLong(2, otherId);
					
					
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

																	
	/**
	 * Load SwDataDependency references.
	 * @param recurse Recursively load references?
	 */		
	protected void dbLoadSwDataDependency(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType() ,18)) 
					return;
				List<String> dbLoadAttributesSwDataDependency = Arrays.asList(
							 );
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwDataDependency");					
				try {
					if (query == null) {
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbLoadSwDataDependency"
						 ,  accessor.createSelectRow(
								"CMN_SwDataDependency" // use tag as table name
							 ,  "ID" // use tag as id row name
							 ,  null // no order by constraint
							 ,  "SwDataDependency_SwDataDefProps_ID" // add join condition
							 ,  dbLoadAttributesSwDataDependency.toArray(new String[dbLoadAttributesSwDataDependency.size()])
							)
						);
					}
					List<Pair<Long, ISwDataDependency>> referencedIds = new ArrayList<Pair<Long,ISwDataDependency>>();
					SwDataDependency.dbClassLoadSwDataDependency(this.m_tresosDB, query, dbLoadAttributesSwDataDependency, recurse, referencedIds);
					this.m_swDataDependency = null;
					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ISwDataDependency> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id); 
						if (other==null && !isDbClassLoadSwDataDefProps) { //classload only once
							dbClassLoadSwDataDefProps(this.m_tresosDB, false); // <- load to cache, ignore result 
							isDbClassLoadSwDataDefProps = true;
							other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof SwDataDefProps) { // no further checks needed since id or data set are
																		// given
							((SwDataDefProps)other).m_swDataDependency = referencedId.getLast(); 
						}
					}
					// Flag 18 marks the dependency reference as loaded for all SwDataDefProps.
					cache.setLoaded(this.dbGetType(), 18); // set ALL objects of this class dependent on SwDataDependency to loaded						
				}
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	protected void dbSaveSwDataDependency(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_swDataDependency != null)
			dbSetSwDataDependency(m_swDataDependency, ref);			
	}
	
	

  
  
  
  
  /**
   * Set/create reference to ISwTextProps. Sets bidirectional reference (if necessary).
   * 
   * @param swTextProps
   * 				the referenced ISwTextProps
   */
  protected void setSwTextProps_(final ISwTextProps swTextProps) {
    // This compiles without a throws clause, so TresosDBException is unchecked and passes straight
    // through here.
    this.setSwTextProps(swTextProps);
  }
  
  /**
   * Get reference to ISwTextProps or null if reference not set.
   * 
   * @return
   * 				the referenced ISwTextProps
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  protected SwTextProps getSwTextProps_() {
    // The cast throws ClassCastException when the reference is another ISwTextProps
    // implementation.
    this.dbLoadSwTextProps(false);
    return ((SwTextProps) this.m_swTextProps);
  }
  
  /**
   * Set/create reference to ISwTextProps. Sets bidirectional reference (if necessary).
   * 
   * @param swTextProps
   * 				the referenced ISwTextProps
   */
  @Override
  public void setSwTextProps(final ISwTextProps swTextProps) throws TresosDBException {
    // Loading first makes the equality check compare against the stored value rather than an
    // unloaded null.
    this.dbLoadSwTextProps(false);
    if ((this.m_swTextProps == swTextProps)) {
      return;
    }
    this.checkSetSwTextProps(swTextProps);
    // Reaching here with null means the current value was not null, because the equality check
    // above already returned otherwise. The SwTextProps side updates both directions.
    if ((swTextProps == null)) {
      ((SwTextProps) this.m_swTextProps).nonRecursiveSetSwDataDefProps(null);
    } else {
      ((SwTextProps) swTextProps).nonRecursiveSetSwDataDefProps(this);
    }
  }
  
  /**
   * Set reference to ISwTextProps non recursively. Does not update inverse reference (if necessary).
   * 
   * @param swTextProps
   * 				the referenced ISwTextProps
   */
  public void nonRecursiveSetSwTextProps(final ISwTextProps swTextProps) throws TresosDBException {
    this.dbLoadSwTextProps(false);
    if ((this.m_swTextProps == swTextProps)) {
      return;
    }
    this.m_swTextProps = swTextProps;
    // Clearing only drops the in-memory link. Only a non-null value is written to the database.
    if ((this.m_swTextProps != null)) {
      this.dbSetSwTextProps(this.m_swTextProps);
    }
  }
  
  /**
   * Check if reference to ISwTextProps can be set. Checks if references to other objects are valid (multiple references to 'root' objects are forbidden).
   * 
   * @param swTextProps
   * 				the referenced ISwTextProps
   * @throws TresosDBException if reference cannot be set
   */
  private void checkSetSwTextProps(final ISwTextProps swTextProps) throws TresosDBException {
    if ((swTextProps == null)) {
      return;
    }
    // A child that is already in a database without a parent is a root, and a root cannot become a
    // child.
    final IClassEntity parent = ((IClassEntity) swTextProps).modelGetParent();
    if (((swTextProps.dbGetTresosDB() != null) && (parent == null))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // The check applies only when both sides are in a database. A transient entity on either side
    // passes.
    if (((this.dbGetTresosDB() != null) && (swTextProps.dbGetTresosDB() != null))) {
      if ((this.dbGetTresosDB() != swTextProps.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Unset all bidirectional references to ISwTextProps.
   */
  protected void unsetAllSwTextProps() throws TresosDBException {
    // Unsetting removes the link in both directions through the SwTextProps side.
    this.setSwTextProps(null);
  }
  
  /**
   * Get reference to ISwTextProps or null if reference not set.
   * 
   * @return
   * 				the referenced ISwTextProps
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  @Override
  public ISwTextProps getSwTextProps() throws TresosDBException {
    this.dbLoadSwTextProps(false);
    return this.m_swTextProps;
  }
  
  /**
   * Check if reference to ISwTextProps is set, e.g. calling 'get' does not return null.
   * 
   * @return
   * 				true if reference to ISwTextProps is set
   */
  @Override
  public boolean isSwTextPropsValid() throws TresosDBException {
    this.dbLoadSwTextProps(false);
    return (this.m_swTextProps != null);
  }
  
  /**
   * Checks if reference to ISwTextProps is optional.
   * 
   * @return
   * 				true if reference is optional and can be set to null
   */
  @Override
  public boolean isSwTextPropsOptional() {
    return true;
  }
  
  /**
   * Save a reference to a ISwTextProps.
   * 
   * @param swTextProps 
   * 				the ISwTextProps to save the reference to
   */
  private void dbSetSwTextProps(final ISwTextProps swTextProps) throws TresosDBException {
    // Ref 3 saves an unsaved child but does not save an already persistent one again.
    this.dbSetSwTextProps(swTextProps, DB_SAVE_BOTH);
  }
  
  /**
   * Save a reference to a ISwTextProps.
   * 
   * @param swTextProps 
   * 				the ISwTextProps to save the reference to
   * @param ref
   * 				indicates if referenced objects are also to be saved
   */
  private void dbSetSwTextProps(final ISwTextProps swTextProps, final int ref) throws TresosDBException {
    // Nothing is written for a transient owner. dbSaveSwTextProps writes the link once this entity
    // is persistent.
    if ((this.dbIsPersistent() == true)) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved child is saved first so that dbGetId returns its row id for the update below.
        if ((swTextProps.dbIsPersistent() == false)) {
          ((IPersistentEntity) swTextProps).dbSave(this.m_tresosDB, ref);
        } else {
          // an already persistent ISwTextProps is saved again only for ref 2
          if ((ref == DB_SAVE_ASSOCIATIONS)) {
            ((IPersistentEntity) swTextProps).dbSave(this.m_tresosDB, ref);
          }
        }
        final long otherId = swTextProps.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwTextProps");
        try {
          // The statement is built once and then reused under this name for every SwDataDefProps.
          if ((query == null)) {
            query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwTextProps", accessor.createUpdateRow("CMN_SwTextProps", "ID", null, new String[] {"SwTextProps_SwDataDefProps_ID"}));
          }
          // Parameter 1 is the value for SwTextProps_SwDataDefProps_ID (this id), and parameter 2
          // selects the row by ID (the child's id).
          query.setLong(1, this.m_dbId);
          query.setLong(2, otherId);
          this.dbExecuteUpdate(query);
        } catch (final SQLException e) {
          // Failures are queued on the TresosDB rather than thrown. The in-memory reference stays
          // set even if the row was not updated.
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Load all contained ISwTextProps elements from database or cache.
   * 
   * @param recurse
   *          	set to true if database is to be accessed (or cache to be set up) for children
   */
  protected void dbLoadSwTextProps(final boolean recurse) {
    if ((this.dbIsPersistent() == true)) {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The load runs once per type for flag 19 unless recurse forces it again. This number must
        // match the one passed to setLoaded below.
        if ((recurse || (cache.isLoaded(this.dbGetType(), 19) == false))) {
          // swFillCharacter is read along with each SwTextProps row.
          List<String> dbLoadAttributes = Arrays.asList(new String[] {"swFillCharacter"});
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwTextProps");
          try {
            if ((query == null)) {
              query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwTextProps", accessor.createSelectRow("CMN_SwTextProps", "ID", null, "SwTextProps_SwDataDefProps_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
            }
            List<Pair<Long, ISwTextProps>> referencedIds = new ArrayList<Pair<Long, ISwTextProps>>();
            SwTextProps.dbClassLoadSwTextProps(this.m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
            // The field is cleared before the results are handed out, so an owner with no row
            // keeps null. Every owner of this type gets its reference from this one class-wide
            // query.
            this.m_swTextProps = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (final Pair<Long, ISwTextProps> referencedId : referencedIds) {
              final long id = (((Long) referencedId.getFirst()).longValue());
              ISwDataDefProps other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              // The owner class is loaded from the database at most once per call, however many
              // owners are missing from the cache.
              if (((other == null) && (isDbClassLoadSwDataDefProps == false))) {
                this.dbClassLoadSwDataDefProps(this.m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              }
              // A row whose owner is still not in the cache after that load is skipped.
              if ((other instanceof SwDataDefProps)) {
                ((SwDataDefProps) other).m_swTextProps = referencedId.getLast();
              }
            }
            // The flag is set only after every row has been handed out. On an exception it stays
            // unset, so the next access queries again.
            cache.setLoaded(this.dbGetType(), 19);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Save reference to ISwTextProps (if set).
   * 
   * @param ref
   *		indicates if referenced objects are also to be saved
   */
  protected void dbSaveSwTextProps(final int ref) throws TresosDBException {
    // Nothing is written when no reference is set, so an unset link leaves the stored row as it
    // is.
    if (((this.dbIsPersistent() == true) && (this.m_swTextProps != null))) {
      this.dbSetSwTextProps(this.m_swTextProps, ref);
    }
  }
  
  /**
   * Set/create reference to ISwPointer. Sets bidirectional reference (if necessary).
   * 
   * @param swPointer0
   * 				the referenced ISwPointer
   */
  protected void setSwPointer0_(final ISwPointer swPointer0) {
    this.setSwPointer0(swPointer0);
  }
  
  /**
   * Get reference to ISwPointer or null if reference not set.
   * 
   * @return
   * 				the referenced ISwPointer
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  protected SwPointer getSwPointer0_() {
    this.dbLoadSwPointer0(false);
    return ((SwPointer) this.m_swPointer0);
  }
  
  /**
   * Set/create reference to ISwPointer. Sets bidirectional reference (if necessary).
   * 
   * @param swPointer0
   * 				the referenced ISwPointer
   */
  @Override
  public void setSwPointer0(final ISwPointer swPointer0) throws TresosDBException {
    // Loading first makes the equality check compare against the stored value.
    this.dbLoadSwPointer0(false);
    if ((this.m_swPointer0 == swPointer0)) {
      return;
    }
    this.checkSetSwPointer0(swPointer0);
    this.nonRecursiveSetSwPointer0(swPointer0);
  }
  
  /**
   * Set reference to ISwPointer non recursively. Does not update inverse reference (if necessary).
   * 
   * @param swPointer0
   * 				the referenced ISwPointer
   */
  public void nonRecursiveSetSwPointer0(final ISwPointer swPointer0) throws TresosDBException {
    this.dbLoadSwPointer0(false);
    if ((this.m_swPointer0 == swPointer0)) {
      return;
    }
    final ISwPointer old = this.m_swPointer0;
    // The old pointer drops its back reference before anything else changes, so it no longer
    // points here.
    if ((old instanceof SwPointer)) {
      ((SwPointer) old).nonRecursiveSetSwDataDefProps(null);
    }
    if ((swPointer0 == null)) {
      this.m_swPointer0 = null;
      // Unsetting the pointer deletes this entity from the database and then detaches it from its
      // TresosDB, so this object only lives while a pointer holds it. The assignment below then
      // stores null again, which changes nothing.
      this.dbUnsetSwPointer0(old);
      this.dbSetTresosDB(null);
    }
    this.m_swPointer0 = swPointer0;
    if ((this.m_swPointer0 != null)) {
      // This must run before the pointer's back reference is switched to this object. Afterwards
      // getSwDataDefProps would return this, and the call would unset and delete this entity
      // instead of the pointer's previous owner.
      if ((this.m_swPointer0.getSwDataDefProps() instanceof SwDataDefProps)) {
        ((SwDataDefProps)this.m_swPointer0.getSwDataDefProps()).nonRecursiveSetSwPointer0(null);
      }
      if ((this.m_swPointer0 instanceof SwPointer)) {
        ((SwPointer) this.m_swPointer0).nonRecursiveSetSwDataDefProps(this);
      }
      // The owner joins whatever TresosDB the pointer belongs to, and becomes null when the
      // pointer is not in a database.
      this.dbSetTresosDB(this.m_swPointer0.dbGetTresosDB());
      this.dbSetSwPointer0(this.m_swPointer0);
    }
  }
  
  /**
   * Check if reference to ISwPointer can be set. Checks if references to other objects are valid (multiple references to 'root' objects are forbidden).
   * 
   * @param swPointer0
   * 				the referenced ISwPointer
   * @throws TresosDBException if reference cannot be set
   */
  private void checkSetSwPointer0(final ISwPointer swPointer0) throws TresosDBException {
    if ((swPointer0 == null)) {
      return;
    }
    // The check is on this side: an entity in a database without a parent is a root, and a root
    // cannot take a pointer as parent.
    if (((this.dbGetTresosDB() != null) && (this.modelHasParent() == false))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (((this.dbGetTresosDB() != null) && (swPointer0.dbGetTresosDB() != null))) {
      if ((this.dbGetTresosDB() != swPointer0.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Unset all bidirectional references to ISwPointer.
   */
  protected void unsetAllSwPointer0() throws TresosDBException {
    // Unsetting the pointer deletes this entity from the database as well.
    this.setSwPointer0(null);
  }
  
  /**
   * Get reference to ISwPointer or null if reference not set.
   * 
   * @return
   * 				the referenced ISwPointer
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  @Override
  public ISwPointer getSwPointer0() throws TresosDBException {
    this.dbLoadSwPointer0(false);
    return this.m_swPointer0;
  }
  
  /**
   * Check if reference to ISwPointer is set, e.g. calling 'get' does not return null.
   * 
   * @return
   * 				true if reference to ISwPointer is set
   */
  @Override
  public boolean isSwPointer0Valid() throws TresosDBException {
    this.dbLoadSwPointer0(false);
    return (this.m_swPointer0 != null);
  }
  
  /**
   * Checks if reference to ISwPointer is optional.
   * 
   * @return
   * 				true if reference is optional and can be set to null
   */
  @Override
  public boolean isSwPointer0Optional() {
    return true;
  }
  
  /**
   * Save a reference to a ISwPointer.
   */
  private void dbSetSwPointer0(final ISwPointer swPointer0) throws TresosDBException {
    // Ref 3 is passed on, but the two-argument overload does nothing.
    this.dbSetSwPointer0(swPointer0, DB_SAVE_BOTH);
  }
  
  /**
   * The reference to ISwPointer is not saved from this side, so this does nothing.
   * 
   * @param swPointer0 
   * 				the referenced ISwPointer
   * @param ref
   * 				indicates if referenced objects are also to be saved
   */
  private void dbSetSwPointer0(final ISwPointer swPointer0, final int ref) throws TresosDBException {
  }
  
  /**
   * Delete this entity from database when its ISwPointer is unset.
   * 
   * @param swPointer0
   * 				the ISwPointer that was unset
   */
  private void dbUnsetSwPointer0(final ISwPointer swPointer0) {
    this.dbDelete();
  }
  
  /**
   * Load all contained ISwPointer elements from database or cache.
   * 
   * @param recurse
   *          	set to true if database is to be accessed (or cache to be set up) for children
   */
  protected void dbLoadSwPointer0(final boolean recurse) throws TresosDBException {
    if ((this.dbIsPersistent() == true)) {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 20 separates this load from the other references and must match setLoaded below.
        if ((recurse || (cache.isLoaded(this.dbGetType(), 20) == false))) {
          List<String> dbLoadAttributes = Arrays.asList(new String[] {});
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwPointer0");
          try {
            if ((query == null)) {
              // This selects the pointer ids joined through SwDataDefProps_SwPointer0_ID. The
              // attribute list is empty, so only the ids are read.
              query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwPointer0", accessor.createSelectIdsFromJoin("CMN_SwPointer", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_SwPointer0_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
            }
            List<Pair<Long, ISwPointer>> referencedIds = new ArrayList<Pair<Long, ISwPointer>>();
            SwPointer.dbClassLoadSwPointer(this.m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
            this.m_swPointer0 = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (final Pair<Long, ISwPointer> referencedId : referencedIds) {
              final long id = (((Long) referencedId.getFirst()).longValue());
              ISwDataDefProps other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              if (((other == null) && (isDbClassLoadSwDataDefProps == false))) {
                this.dbClassLoadSwDataDefProps(this.m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              }
              if ((other instanceof SwDataDefProps)) {
                ((SwDataDefProps) other).m_swPointer0 = referencedId.getLast();
              }
            }
            cache.setLoaded(this.dbGetType(), 20);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Save reference to ISwPointer (if set).
   * 
   * @param ref
   *		indicates if referenced objects are also to be saved
   */
  protected void dbSaveSwPointer0(final int ref) throws TresosDBException {
    if (((this.dbIsPersistent() == true) && (this.m_swPointer0 != null))) {
      // This calls an empty overload, so saving writes nothing for the pointer.
      this.dbSetSwPointer0(this.m_swPointer0, ref);
    }
  }
  
  /**
   * Set/create reference to ISwServiceArg. Sets bidirectional reference (if necessary).
   * 
   * @param swServiceArg
   * 				the referenced ISwServiceArg
   */
  protected void setSwServiceArg_(final ISwServiceArg swServiceArg) {
    this.setSwServiceArg(swServiceArg);
  }
  
  /**
   * Get reference to ISwServiceArg or null if reference not set.
   * 
   * @return
   * 				the referenced ISwServiceArg
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  protected SwServiceArg getSwServiceArg_() {
    this.dbLoadSwServiceArg(false);
    return ((SwServiceArg) this.m_swServiceArg);
  }
  
  /**
   * Set/create reference to ISwServiceArg. Sets bidirectional reference (if necessary).
   * 
   * @param swServiceArg
   * 				the referenced ISwServiceArg
   */
  @Override
  public void setSwServiceArg(final ISwServiceArg swServiceArg) throws TresosDBException {
    this.dbLoadSwServiceArg(false);
    if ((this.m_swServiceArg == swServiceArg)) {
      return;
    }
    this.checkSetSwServiceArg(swServiceArg);
    this.nonRecursiveSetSwServiceArg(swServiceArg);
  }
  
  /**
   * Set reference to ISwServiceArg non recursively. Does not update inverse reference (if necessary).
   * 
   * @param swServiceArg
   * 				the referenced ISwServiceArg
   */
  public void nonRecursiveSetSwServiceArg(final ISwServiceArg swServiceArg) throws TresosDBException {
    this.dbLoadSwServiceArg(false);
    if ((this.m_swServiceArg == swServiceArg)) {
      return;
    }
    final ISwServiceArg old = this.m_swServiceArg;
    // The old argument drops its back reference before anything else changes.
    if ((old instanceof SwServiceArg)) {
      ((SwServiceArg) old).nonRecursiveSetSwDataDefProps(null);
    }
    if ((swServiceArg == null)) {
      this.m_swServiceArg = null;
      // Unsetting the service argument deletes this entity from the database and detaches it from
      // its TresosDB.
      this.dbUnsetSwServiceArg(old);
      this.dbSetTresosDB(null);
    }
    this.m_swServiceArg = swServiceArg;
    if ((this.m_swServiceArg != null)) {
      // The same order as for the pointer applies: the argument's previous owner is released and
      // deleted before the back reference to this is set.
      if ((this.m_swServiceArg.getSwDataDefProps() instanceof SwDataDefProps)) {
        ((SwDataDefProps)this.m_swServiceArg.getSwDataDefProps()).nonRecursiveSetSwServiceArg(null);
      }
      if ((this.m_swServiceArg instanceof SwServiceArg)) {
        ((SwServiceArg) this.m_swServiceArg).nonRecursiveSetSwDataDefProps(this);
      }
      this.dbSetTresosDB(this.m_swServiceArg.dbGetTresosDB());
      this.dbSetSwServiceArg(this.m_swServiceArg);
    }
  }
  
  /**
   * Check if reference to ISwServiceArg can be set. Checks if references to other objects are valid (multiple references to 'root' objects are forbidden).
   * 
   * @param swServiceArg
   * 				the referenced ISwServiceArg
   * @throws TresosDBException if reference cannot be set
   */
  private void checkSetSwServiceArg(final ISwServiceArg swServiceArg) throws TresosDBException {
    if ((swServiceArg == null)) {
      return;
    }
    // A root SwDataDefProps cannot take a service argument as parent.
    if (((this.dbGetTresosDB() != null) && (this.modelHasParent() == false))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (((this.dbGetTresosDB() != null) && (swServiceArg.dbGetTresosDB() != null))) {
      if ((this.dbGetTresosDB() != swServiceArg.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Unset all bidirectional references to ISwServiceArg.
   */
  protected void unsetAllSwServiceArg() throws TresosDBException {
    // Unsetting the service argument deletes this entity from the database as well.
    this.setSwServiceArg(null);
  }
  
  /**
   * Get reference to ISwServiceArg or null if reference not set.
   * 
   * @return
   * 				the referenced ISwServiceArg
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  @Override
  public ISwServiceArg getSwServiceArg() throws TresosDBException {
    this.dbLoadSwServiceArg(false);
    return this.m_swServiceArg;
  }
  
  /**
   * Check if reference to ISwServiceArg is set, e.g. calling 'get' does not return null.
   * 
   * @return
   * 				true if reference to ISwServiceArg is set
   */
  @Override
  public boolean isSwServiceArgValid() throws TresosDBException {
    this.dbLoadSwServiceArg(false);
    return (this.m_swServiceArg != null);
  }
  
  /**
   * Checks if reference to ISwServiceArg is optional.
   * 
   * @return
   * 				true if reference is optional and can be set to null
   */
  @Override
  public boolean isSwServiceArgOptional() {
    return true;
  }
  
  /**
   * Save a reference to a ISwServiceArg.
   */
  private void dbSetSwServiceArg(final ISwServiceArg swServiceArg) throws TresosDBException {
    this.dbSetSwServiceArg(swServiceArg, DB_SAVE_BOTH);
  }
  
  /**
   * The reference to ISwServiceArg is not saved from this side, so this does nothing.
   * 
   * @param swServiceArg 
   * 				the referenced ISwServiceArg
   * @param ref
   * 				indicates if referenced objects are also to be saved
   */
  private void dbSetSwServiceArg(final ISwServiceArg swServiceArg, final int ref) throws TresosDBException {
  }
  
  /**
   * Delete this entity from database when its ISwServiceArg is unset.
   * 
   * @param swServiceArg
   * 				the ISwServiceArg that was unset
   */
  private void dbUnsetSwServiceArg(final ISwServiceArg swServiceArg) {
    this.dbDelete();
  }
  
  /**
   * Load all contained ISwServiceArg elements from database or cache.
   * 
   * @param recurse
   *          	set to true if database is to be accessed (or cache to be set up) for children
   */
  protected void dbLoadSwServiceArg(final boolean recurse) throws TresosDBException {
    if ((this.dbIsPersistent() == true)) {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 21 separates this load from the other references and must match setLoaded below.
        if ((recurse || (cache.isLoaded(this.dbGetType(), 21) == false))) {
          List<String> dbLoadAttributes = Arrays.asList(new String[] {"shortName", "category", "uuid"});
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwServiceArg");
          try {
            if ((query == null)) {
              // This selects the argument ids joined through SwDataDefProps_SwServiceArg_ID and
              // loads shortName, category and uuid with them.
              query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwServiceArg", accessor.createSelectIdsFromJoin("CMN_SwServiceArg", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_SwServiceArg_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
            }
            List<Pair<Long, ISwServiceArg>> referencedIds = new ArrayList<Pair<Long, ISwServiceArg>>();
            SwServiceArg.dbClassLoadSwServiceArg(this.m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
            this.m_swServiceArg = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (final Pair<Long, ISwServiceArg> referencedId : referencedIds) {
              final long id = (((Long) referencedId.getFirst()).longValue());
              ISwDataDefProps other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              if (((other == null) && (isDbClassLoadSwDataDefProps == false))) {
                this.dbClassLoadSwDataDefProps(this.m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              }
              if ((other instanceof SwDataDefProps)) {
                ((SwDataDefProps) other).m_swServiceArg = referencedId.getLast();
              }
            }
            cache.setLoaded(this.dbGetType(), 21);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Save reference to ISwServiceArg (if set).
   * 
   * @param ref
   *		indicates if referenced objects are also to be saved
   */
  protected void dbSaveSwServiceArg(final int ref) throws TresosDBException {
    if (((this.dbIsPersistent() == true) && (this.m_swServiceArg != null))) {
      // This calls an empty overload, so saving writes nothing for the service argument.
      this.dbSetSwServiceArg(this.m_swServiceArg, ref);
    }
  }
  
  /**
   * Set/create reference to INvBlockDataPrototype. Sets bidirectional reference (if necessary).
   * 
   * @param nvBlockDataPrototype
   * 				the referenced INvBlockDataPrototype
   */
  protected void setNvBlockDataPrototype_(final INvBlockDataPrototype nvBlockDataPrototype) {
    this.setNvBlockDataPrototype(nvBlockDataPrototype);
  }
  
  /**
   * Get reference to INvBlockDataPrototype or null if reference not set.
   * 
   * @return
   * 				the referenced INvBlockDataPrototype
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  protected NvBlockDataPrototype getNvBlockDataPrototype_() {
    this.dbLoadNvBlockDataPrototype(false);
    return ((NvBlockDataPrototype) this.m_nvBlockDataPrototype);
  }
  
  /**
   * Set/create reference to INvBlockDataPrototype. Sets bidirectional reference (if necessary).
   * 
   * @param nvBlockDataPrototype
   * 				the referenced INvBlockDataPrototype
   */
  @Override
  public void setNvBlockDataPrototype(final INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
    // Loading first makes the equality check compare against the stored value, and an identical
    // value returns without any checks.
    this.dbLoadNvBlockDataPrototype(false);
    if ((this.m_nvBlockDataPrototype == nvBlockDataPrototype)) {
      return;
    }
    this.checkSetNvBlockDataPrototype(nvBlockDataPrototype);
    this.nonRecursiveSetNvBlockDataPrototype(nvBlockDataPrototype);
  }

    /**
     * This keeps the one-to-one pairing between a props entity and its prototype on both sides.
     * The stored value is loaded first so the identity check compares against the persisted
     * reference.
     */
    public void nonRecursiveSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
        dbLoadNvBlockDataPrototype(false);
        // Setting the same prototype again is a no-op. It must not detach and reattach the pair.
        if (m_nvBlockDataPrototype == nvBlockDataPrototype) {
            return;
        }
        INvBlockDataPrototype old = m_nvBlockDataPrototype;
        // The old prototype gives up this props before the new link is made.
        if (old instanceof NvBlockDataPrototype) {
            NvBlockDataPrototype casted = (NvBlockDataPrototype)old;
            casted.nonRecursiveSetSwDataDefProps(null);

        }
        // Clearing the owner deletes this entity from the database and removes its database
        // handle. Execution then falls through with the field still null.
        if (nvBlockDataPrototype == null) {
            m_nvBlockDataPrototype = null;
            dbUnsetNvBlockDataPrototype(old);
            dbSetTresosDB(null);
        }
        m_nvBlockDataPrototype = nvBlockDataPrototype;
        if (m_nvBlockDataPrototype != null) {
            // A prototype holds only one props entity, so its current one is detached first.
            if (m_nvBlockDataPrototype.getSwDataDefProps()  instanceof SwDataDefProps) {
                ((SwDataDefProps)m_nvBlockDataPrototype.getSwDataDefProps()).nonRecursiveSetNvBlockDataPrototype(null);
            }
            if (m_nvBlockDataPrototype instanceof NvBlockDataPrototype) {
                NvBlockDataPrototype casted = (NvBlockDataPrototype)m_nvBlockDataPrototype;
                casted.nonRecursiveSetSwDataDefProps(this);
            }
            // The entity joins the database of its new owner.
            dbSetTresosDB(m_nvBlockDataPrototype.dbGetTresosDB());
            dbSetNvBlockDataPrototype(m_nvBlockDataPrototype);
        }
    }

    /**
     * A null prototype is always accepted. Otherwise an entity that is in a database but has no
     * parent is a root and cannot be given one. Linking across two different databases is also
     * rejected, but only when both sides have one.
     */
    private void checkSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
        if (nvBlockDataPrototype == null) {
            return;
        }
        if (dbGetTresosDB() != null && modelHasParent() == false) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && nvBlockDataPrototype.dbGetTresosDB() != null &&
            dbGetTresosDB() != nvBlockDataPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * The setter is called with null, so it takes the same path as removing the prototype.
     */
    protected void unsetAllNvBlockDataPrototype() throws TresosDBException {
        setNvBlockDataPrototype(null);
    }

    @Override
    public INvBlockDataPrototype getNvBlockDataPrototype() throws TresosDBException {
        dbLoadNvBlockDataPrototype(false);
        return m_nvBlockDataPrototype;
    }

    /**
     * returns true if the reference to the attribute is valid
     */
    @Override
    public boolean isNvBlockDataPrototypeValid() throws TresosDBException {
        // This triggers the lazy load, so it can hit the database. Valid only means the reference
        // is non-null.
        dbLoadNvBlockDataPrototype(false);
        return (m_nvBlockDataPrototype != null);
    }

    /**
     * returns true if the nvBlockDataPrototype reference is optional
     */
    @Override
    public boolean isNvBlockDataPrototypeOptional() {
        return true;
    }

    private void dbSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
        // This overload passes a fixed ref value of 3.
        dbSetNvBlockDataPrototype(nvBlockDataPrototype, DB_SAVE_BOTH);
    }

    private void dbSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype, int ref) throws TresosDBException {
    }

    /**
     * This deletes the entity itself, not just the link, and does not read the passed prototype.
     */
    private void dbUnsetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) {
        dbDelete();
    }

    /**
     * These are the types allowed to contain a SwDataDefProps. A new fixed-size list is returned
     * on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IArgumentPrototype.class,
            IArrayElement.class,
            IArraySpecification.class,
            IArrayType.class,
            ICalprmElementPrototype.class,
            ICalprmInterface.class,
            IClientServerInterface.class,
            IConstantSpecification.class,
            IDataElementPrototype.class,
            IInterRunnableVariable.class,
            IInternalBehavior.class,
            INvBlockDataPrototype.class,
            INvBlockDescriptor.class,
            INvBlockSwComponentType.class,
            INvDataInterface.class,
            IOperationPrototype.class,
            IPortAPIOption.class,
            IPrimitiveType.class,
            IRecordElement.class,
            IRecordSpecification.class,
            IRecordType.class,
            ISenderReceiverInterface.class,
            ISwDataDefProps.class,
            ISwPointer.class,
            ISwService.class,
            ISwServiceArg.class,
            IValueSpecification.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        // The possible owners are tried in a fixed order, and the first one that is set wins. The
        // prototype is checked last, and that getter may load from the database.
        IClassEntity parent = null;
        parent = (IClassEntity)getArgumentPrototype();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getDataElementPrototype();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getCalprmElementPrototype();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getValueSpecification();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getArrayElement();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getPrimitiveType();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getRecordElement();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getInterRunnableVariable();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getSwPointer0();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getSwServiceArg();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getNvBlockDataPrototype();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * This can trigger database loads through modelGetParent.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new SwDataDefProps();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Each child is matched by identity against its slot, after a type check. An entity held
        // in no slot yields null.
        if ((entity instanceof IPrimitiveSpecification) && getInvalidValue() == entity) {
            return "invalidValue";
        }
        if ((entity instanceof ISwArraysize) && getSwValueBlockSize() == entity) {
            return "swValueBlockSize";
        }
        if ((entity instanceof ISwPointer) && getSwPointer() == entity) {
            return "swPointer";
        }
        if ((entity instanceof ISwVariableRef) && getSwHostVariable() == entity) {
            return "swHostVariable";
        }
        if ((entity instanceof ISwDataDependency) && getSwDataDependency() == entity) {
            return "swDataDependency";
        }
        if ((entity instanceof ISwTextProps) && getSwTextProps() == entity) {
            return "swTextProps";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        // The list is built lazily and without a lock. Two threads may both build it, but each
        // builds the same content. Its order must match modelGetChilds.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "invalidValue",
                "swValueBlockSize",
                "swPointer",
                "swHostVariable",
                "swDataDependency",
                "swTextProps"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Children come in the same order as modelGetChildNames, and unset slots are left out.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity invalidValue = (IClassEntity)getInvalidValue();
        if (invalidValue != null) {
            results.add(invalidValue);
        }
        IClassEntity swValueBlockSize = (IClassEntity)getSwValueBlockSize();
        if (swValueBlockSize != null) {
            results.add(swValueBlockSize);
        }
        IClassEntity swPointer = (IClassEntity)getSwPointer();
        if (swPointer != null) {
            results.add(swPointer);
        }
        IClassEntity swHostVariable = (IClassEntity)getSwHostVariable();
        if (swHostVariable != null) {
            results.add(swHostVariable);
        }
        IClassEntity swDataDependency = (IClassEntity)getSwDataDependency();
        if (swDataDependency != null) {
            results.add(swDataDependency);
        }
        IClassEntity swTextProps = (IClassEntity)getSwTextProps();
        if (swTextProps != null) {
            results.add(swTextProps);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // The result has at most one element, and it is empty when the slot is unset.
        // TresosDBException is thrown here without a throws clause, so it is unchecked.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "invalidValue":
            IClassEntity invalidValue = (IClassEntity)getInvalidValue();
            if (invalidValue != null) {
                results.add(invalidValue);
            }
            break;
        case "swValueBlockSize":
            IClassEntity swValueBlockSize = (IClassEntity)getSwValueBlockSize();
            if (swValueBlockSize != null) {
                results.add(swValueBlockSize);
            }
            break;
        case "swPointer":
            IClassEntity swPointer = (IClassEntity)getSwPointer();
            if (swPointer != null) {
                results.add(swPointer);
            }
            break;
        case "swHostVariable":
            IClassEntity swHostVariable = (IClassEntity)getSwHostVariable();
            if (swHostVariable != null) {
                results.add(swHostVariable);
            }
            break;
        case "swDataDependency":
            IClassEntity swDataDependency = (IClassEntity)getSwDataDependency();
            if (swDataDependency != null) {
                results.add(swDataDependency);
            }
            break;
        case "swTextProps":
            IClassEntity swTextProps = (IClassEntity)getSwTextProps();
            if (swTextProps != null) {
                results.add(swTextProps);
            }
            break;
        default:
            // An unknown name is an error rather than an empty result.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * calls the setter of the named child with the given child
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The type is checked before the setter, so a child of the wrong type never reaches a slot
        // and raises error code 2.
        switch (name) {
        case "invalidValue":
            if (!(child instanceof IPrimitiveSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
            }
            setInvalidValue((IPrimitiveSpecification)child);
            break;
        case "swValueBlockSize":
            if (!(child instanceof ISwArraysize)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwArraysize.class.getSimpleName());
            }
            setSwValueBlockSize((ISwArraysize)child);
            break;
        case "swPointer":
            if (!(child instanceof ISwPointer)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwPointer.class.getSimpleName());
            }
            setSwPointer((ISwPointer)child);
            break;
        case "swHostVariable":
            if (!(child instanceof ISwVariableRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwVariableRef.class.getSimpleName());
            }
            setSwHostVariable((ISwVariableRef)child);
            break;
        case "swDataDependency":
            if (!(child instanceof ISwDataDependency)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDependency.class.getSimpleName());
            }
            setSwDataDependency((ISwDataDependency)child);
            break;
        case "swTextProps":
            if (!(child instanceof ISwTextProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwTextProps.class.getSimpleName());
            }
            setSwTextProps((ISwTextProps)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * calls the setter of the named child with null argument
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // The child is only type-checked and is not compared with the current value. Any child of
        // the right type clears the slot.
        switch (name) {
        case "invalidValue":
            if (!(child instanceof IPrimitiveSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
            }
            setInvalidValue(null);
            break;
        case "swValueBlockSize":
            if (!(child instanceof ISwArraysize)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwArraysize.class.getSimpleName());
            }
            setSwValueBlockSize(null);
            break;
        case "swPointer":
            if (!(child instanceof ISwPointer)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwPointer.class.getSimpleName());
            }
            setSwPointer(null);
            break;
        case "swHostVariable":
            if (!(child instanceof ISwVariableRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwVariableRef.class.getSimpleName());
            }
            setSwHostVariable(null);
            break;
        case "swDataDependency":
            if (!(child instanceof ISwDataDependency)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDependency.class.getSimpleName());
            }
            setSwDataDependency(null);
            break;
        case "swTextProps":
            if (!(child instanceof ISwTextProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwTextProps.class.getSimpleName());
            }
            setSwTextProps(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    protected void dbLoadNvBlockDataPrototype(boolean recurse) throws TresosDBException {
        // Entities that are not persistent keep whatever reference was set in memory.
        if (dbIsPersistent() == false) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        // The accessor lock makes the loaded-flag check, the query and the setLoaded call one step
        // for every thread that shares this accessor. Without it, two threads could both run the
        // join and overwrite each other's references.
        synchronized(accessor) {
            // The loaded flag is kept per entity type, not per instance, so one pass fills the
            // reference of every cached SwDataDefProps. Passing recurse as true skips the flag and
            // reloads.
            if (recurse == false && cache.isLoaded(dbGetType(), 22)) {
                return;
            }

            List<String> dbLoadAttributesNvBlockDataPrototype = Arrays.asList("shortName", "category", "uuid");
            // The statement is built once under this key and then reused from the accessor for
            // later calls.
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadNvBlockDataPrototype");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SwDataDefProps_dbLoadNvBlockDataPrototype",
                        accessor.createSelectIdsFromJoin(
                            "SWC_NvBlockDataPrototype", "ID", null,
                            "CMN_SwDataDefProps", "ID", "SwDataDefProps_NvBlockDataPrototype_ID",
                            dbLoadAttributesNvBlockDataPrototype.toArray(new String[dbLoadAttributesNvBlockDataPrototype.size()])
                        )
                    );
                }
                List<Pair<Long,INvBlockDataPrototype>> referencedIds = new ArrayList<Pair<Long,INvBlockDataPrototype>>();
                NvBlockDataPrototype.dbClassLoadNvBlockDataPrototype(m_tresosDB, query, dbLoadAttributesNvBlockDataPrototype, recurse, referencedIds);
                // The field is cleared before the rows are applied. If no row names this entity,
                // it ends with no prototype instead of keeping an old value.
                m_nvBlockDataPrototype = null;
                boolean isDbClassLoadSwDataDefProps = false;
                for (Pair<Long,INvBlockDataPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
                    // A row may name a SwDataDefProps that is not cached yet. All of this type are
                    // then class-loaded at most once per call, and the cache is asked again. A row
                    // whose entity is still missing is skipped.
                    if (other == null && isDbClassLoadSwDataDefProps == false) {
                        dbClassLoadSwDataDefProps(m_tresosDB, false);
                        isDbClassLoadSwDataDefProps = true;
                        other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
                    }
                    // Every matching entity gets its reference here, this one included. Its field
                    // is written directly, so no setter side effects run.
                    if (other instanceof SwDataDefProps) {
                        ((SwDataDefProps)other).m_nvBlockDataPrototype = referencedId.getLast();
                    }
                }
                // This is reached only when the load succeeds. After a failure the flag stays
                // unset and the next call tries again.
                cache.setLoaded(dbGetType(), 22);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * There is nothing to save for a transient entity or an unset reference.
     */
    protected void dbSaveNvBlockDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }
        if (m_nvBlockDataPrototype == null) {
            return;
        }
        dbSetNvBlockDataPrototype(m_nvBlockDataPrototype, ref);
    }

	/**
	 * All six children are single-valued. A name outside this set throws rather than returning
	 * false.
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {

		if (name.equals("invalidValue")) {
			return true;
		} else if (name.equals("swValueBlockSize")) {
			return true;
		} else if (name.equals("swPointer")) {
			return true;
		} else if (name.equals("swHostVariable")) {
			return true;
		} else if (name.equals("swDataDependency")) {
			return true;
		} else if (name.equals("swTextProps")) {
			return true;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}

	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {

		if (name.equals("invalidValue")) {
			return false;
		} else if (name.equals("swValueBlockSize")) {
			return false;
		} else if (name.equals("swPointer")) {
			return false;
		} else if (name.equals("swHostVariable")) {
			return false;
		} else if (name.equals("swDataDependency")) {
			return false;
		} else if (name.equals("swTextProps")) {
			return false;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}

	}

	@Override
	public boolean modelIsChildOrdered(final String name) {

		if (name.equals("invalidValue")) {
			return false;
		} else if (name.equals("swValueBlockSize")) {
			return false;
		} else if (name.equals("swPointer")) {
			return false;
		} else if (name.equals("swHostVariable")) {
			return false;
		} else if (name.equals("swDataDependency")) {
			return false;
		} else if (name.equals("swTextProps")) {
			return false;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}

	}
	/**
	 * Every known child throws as well, matching modelIsChildOrdered returning false for all of
	 * them. The comparator is never consulted.
	 */
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {

		if (name.equals("invalidValue")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swValueBlockSize")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swPointer")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swHostVariable")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swDataDependency")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swTextProps")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}

	}

	/**
	 * List of names of references.
	 */
	private static List<String> s_modelReferenceNames = null;
	/**
	 * The returned type is what a child of that name must implement.
	 */
	public Class<?> modelGetChildType(final String name) {

		if (name.equals("invalidValue")) {
			return IPrimitiveSpecification.class;
		} else if (name.equals("swValueBlockSize")) {
			return ISwArraysize.class;
		} else if (name.equals("swPointer")) {
			return ISwPointer.class;
		} else if (name.equals("swHostVariable")) {
			return ISwVariableRef.class;
		} else if (name.equals("swDataDependency")) {
			return ISwDataDependency.class;
		} else if (name.equals("swTextProps")) {
			return ISwTextProps.class;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}

	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and shared by all instances. It is wrapped as unmodifiable so
		// callers cannot change the shared list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"unit", 
				"swAddrMethod", 
				"baseType", 
				"compuMethod", 
				"dataConstr", 
				"swRecordLayout"
			});

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Order matches modelGetReferenceNames, and unset references are skipped, so the list holds 0
	 * to 6 entries and positions shift when any reference is null. Each value is cast to
	 * IClassEntity, so an implementation that is not one fails with ClassCastException.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getUnit() != null) {results.add((IClassEntity) getUnit());}
		if (getSwAddrMethod() != null) {results.add((IClassEntity) getSwAddrMethod());}
		if (getBaseType() != null) {results.add((IClassEntity) getBaseType());}
		if (getCompuMethod() != null) {results.add((IClassEntity) getCompuMethod());}
		if (getDataConstr() != null) {results.add((IClassEntity) getDataConstr());}
		if (getSwRecordLayout() != null) {results.add((IClassEntity) getSwRecordLayout());}
		return results;
	}

	/**
	 * Holds at most one element, since every reference is single-valued, and is empty when the
	 * reference is unset.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (name.equals("unit")) {
		if (getUnit() != null) {results.add((IClassEntity) getUnit());}
		} else if (name.equals("swAddrMethod")) {
		if (getSwAddrMethod() != null) {results.add((IClassEntity) getSwAddrMethod());}
		} else if (name.equals("baseType")) {
		if (getBaseType() != null) {results.add((IClassEntity) getBaseType());}
		} else if (name.equals("compuMethod")) {
		if (getCompuMethod() != null) {results.add((IClassEntity) getCompuMethod());}
		} else if (name.equals("dataConstr")) {
		if (getDataConstr() != null) {results.add((IClassEntity) getDataConstr());}
		} else if (name.equals("swRecordLayout")) {
		if (getSwRecordLayout() != null) {results.add((IClassEntity) getSwRecordLayout());}
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {

		if (name.equals("unit")) {
			return false;
		} else if (name.equals("swAddrMethod")) {
			return false;
		} else if (name.equals("baseType")) {
			return false;
		} else if (name.equals("compuMethod")) {
			return false;
		} else if (name.equals("dataConstr")) {
			return false;
		} else if (name.equals("swRecordLayout")) {
			return false;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}

	}

	/**
	 * Every reference reports true here.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {

		if (name.equals("unit")) {
			return true;
		} else if (name.equals("swAddrMethod")) {
			return true;
		} else if (name.equals("baseType")) {
			return true;
		} else if (name.equals("compuMethod")) {
			return true;
		} else if (name.equals("dataConstr")) {
			return true;
		} else if (name.equals("swRecordLayout")) {
			return true;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}

	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {

		if (name.equals("unit")) {
			return false;
		} else if (name.equals("swAddrMethod")) {
			return false;
		} else if (name.equals("baseType")) {
			return false;
		} else if (name.equals("compuMethod")) {
			return false;
		} else if (name.equals("dataConstr")) {
			return false;
		} else if (name.equals("swRecordLayout")) {
			return false;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}

	}
	/**
	 * As for children, none of the references is ordered, so every name throws.
	 */
	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {

		if (name.equals("unit")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swAddrMethod")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("baseType")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("compuMethod")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("dataConstr")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swRecordLayout")) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}

	}

	/**
	 * Each reference holds one value, so adding replaces whatever was set before. The type check
	 * runs before the setter, so a ref of the wrong type, or null, throws and leaves the old value
	 * in place.
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {

		if (name.equals("unit")) {
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IUnit.class.getSimpleName());
			}
			setUnit((IUnit) ref);
		} else if (name.equals("swAddrMethod")) {
			if (!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwAddrMethod.class.getSimpleName());
			}
			setSwAddrMethod((ISwAddrMethod) ref);
		} else if (name.equals("baseType")) {
			if (!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwBaseType.class.getSimpleName());
			}
			setBaseType((ISwBaseType) ref);
		} else if (name.equals("compuMethod")) {
			if (!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICompuMethod.class.getSimpleName());
			}
			setCompuMethod((ICompuMethod) ref);
		} else if (name.equals("dataConstr")) {
			if (!(ref instanceof IDataConstr)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataConstr.class.getSimpleName());
			}
			setDataConstr((IDataConstr) ref);
		} else if (name.equals("swRecordLayout")) {
			if (!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwRecordLayout.class.getSimpleName());
			}
			setSwRecordLayout((ISwRecordLayout) ref);
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}

	}

	/**
	 * Clears the slot for any ref of the right type, even one that is not the current value, since
	 * only the type is checked. A null ref fails the instanceof test and throws, so null cannot be
	 * used to clear a reference.
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {

		if (name.equals("unit")) {
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IUnit.class.getSimpleName());
			}
			setUnit(null);
		} else if (name.equals("swAddrMethod")) {
			if (!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwAddrMethod.class.getSimpleName());
			}
			setSwAddrMethod(null);
		} else if (name.equals("baseType")) {
			if (!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwBaseType.class.getSimpleName());
			}
			setBaseType(null);
		} else if (name.equals("compuMethod")) {
			if (!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICompuMethod.class.getSimpleName());
			}
			setCompuMethod(null);
		} else if (name.equals("dataConstr")) {
			if (!(ref instanceof IDataConstr)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataConstr.class.getSimpleName());
			}
			setDataConstr(null);
		} else if (name.equals("swRecordLayout")) {
			if (!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwRecordLayout.class.getSimpleName());
			}
			setSwRecordLayout(null);
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}

	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {

		if (name.equals("unit")) {
			return true;
		} else if (name.equals("swAddrMethod")) {
			return true;
		} else if (name.equals("baseType")) {
			return true;
		} else if (name.equals("compuMethod")) {
			return true;
		} else if (name.equals("dataConstr")) {
			return true;
		} else if (name.equals("swRecordLayout")) {
			return true;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}

	}

	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(final String name) {

		if (name.equals("unit")) {
			return IUnit.class;
		} else if (name.equals("swAddrMethod")) {
			return ISwAddrMethod.class;
		} else if (name.equals("baseType")) {
			return ISwBaseType.class;
		} else if (name.equals("compuMethod")) {
			return ICompuMethod.class;
		} else if (name.equals("dataConstr")) {
			return IDataConstr.class;
		} else if (name.equals("swRecordLayout")) {
			return ISwRecordLayout.class;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}

	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Same lazily built, shared, unmodifiable list as for the reference names.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"swCalibrationAccess", 
				"swImplPolicy", 
				"displayFormat"
			});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the attribute is not valid, otherwise exactly one element.
	 * Unknown names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		List<Object> results = new LinkedList<Object>();
		
		if (name.equals("swCalibrationAccess")) {
		if (isSwCalibrationAccessValid()) {results.add(getSwCalibrationAccess());}
		} else if (name.equals("swImplPolicy")) {
		if (isSwImplPolicyValid()) {results.add(getSwImplPolicy());}
		} else if (name.equals("displayFormat")) {
		if (isDisplayFormatValid()) {results.add(getDisplayFormat());}
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * Results follow the order of modelGetAttributeNames, but unset attributes are skipped, so a
	 * position does not identify an attribute. With only displayFormat set, the list is just that
	 * one string.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isSwCalibrationAccessValid()) {results.add(getSwCalibrationAccess());}
		if (isSwImplPolicyValid()) {results.add(getSwImplPolicy());}
		if (isDisplayFormatValid()) {results.add(getDisplayFormat());}
		return results;
	}

	/**
	 * The value is cast to the type that modelGetAttributeType gives for the name. A value of
	 * another type fails with ClassCastException rather than TresosDBException.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {

		if (name.equals("swCalibrationAccess")) {
			setSwCalibrationAccess((SwCalibrationAccessEnum) value);
		} else if (name.equals("swImplPolicy")) {
			setSwImplPolicy((SwImplPolicyEnum) value);
		} else if (name.equals("displayFormat")) {
			setDisplayFormat((String) value);
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}

	}

	/**
	 * The value argument is ignored; the attribute is marked invalid whatever was passed.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {

		if (name.equals("swCalibrationAccess")) {
			setSwCalibrationAccessInvalid();
		} else if (name.equals("swImplPolicy")) {
			setSwImplPolicyInvalid();
		} else if (name.equals("displayFormat")) {
			setDisplayFormatInvalid();
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}

	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {

		if (name.equals("swCalibrationAccess")) {
			return true;
		} else if (name.equals("swImplPolicy")) {
			return true;
		} else if (name.equals("displayFormat")) {
			return true;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}

	}

	public Class<?> modelGetAttributeType(final String name) {

		if (name.equals("swCalibrationAccess")) {
			return SwCalibrationAccessEnum.class;
		} else if (name.equals("swImplPolicy")) {
			return SwImplPolicyEnum.class;
		} else if (name.equals("displayFormat")) {
			return String.class;
		} else {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}

	}

	/**
	 * No checks are made, and verifier and recursive are ignored. With a status object the call
	 * records that verification is not supported for this class; with null it does nothing.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {

		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps"));
		}

	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the model type of this entity's factory together with the
		// fixed entity name. All SwDataDefProps of one model type therefore see the same
		// definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwDataDefProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwDataDefProps", attributeName);
	}
}
