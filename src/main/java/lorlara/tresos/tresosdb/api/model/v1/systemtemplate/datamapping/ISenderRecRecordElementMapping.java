/*
 * Maps one AUTOSAR record element onto the FIBEX side. It can point at a system signal, and it can
 * nest a composite or record-type mapping below it, so record mappings form a tree with
 * ISenderRecRecordTypeMapping, whose element set leads back to this interface. Each association
 * follows one pattern: a getter, a validity query, an optionality query and a setter that declares
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface ISenderRecRecordElementMapping extends IEntity {
		
		/* (RecordElement) */
		public IRecordElement getRecordElement();
		public boolean isRecordElementValid();
		public boolean isRecordElementOptional();
		public void setRecordElement( IRecordElement aIRecordElement) throws TresosDBException;
		
		/* (ComplexTypeMapping 0..1 [composition]
		 * description: there is a complex type below this record element) */
		public ISenderRecCompositeTypeMapping getComplexTypeMapping();
		/**
		 * The composite type mapping is the general form here, since ISenderRecRecordTypeMapping
		 * and ISenderRecArrayTypeMapping both extend it.
		 */
		public boolean isComplexTypeMappingValid();
		public boolean isComplexTypeMappingOptional();
		public void setComplexTypeMapping( ISenderRecCompositeTypeMapping aISenderRecCompositeTypeMapping ) throws TresosDBException;
		
		/* (SystemSignal) */
		public ISystemSignal getSignal();
		public boolean isSignalValid();
		public boolean isSignalOptional();
		public void setSignal(ISystemSignal aSystemSignal) throws TresosDBException;
		/* (SenderRecRecordTypeMapping [composition]
		 * description: there is another Record below this record element) */
		public ISenderRecRecordTypeMapping getSenderRecRecordTypeMapping();
		/**
		 * Setting this lets a record element hold a whole nested record, whose own element
		 * mappings again implement this interface.
		 */
		public boolean isSenderRecRecordTypeMappingValid();
		public boolean isSenderRecRecordTypeMappingOptional();
		public void setSenderRecRecordTypeMapping( ISenderRecRecordTypeMapping aSenderRecRecordTypeMapping ) throws TresosDBException;
		
}
